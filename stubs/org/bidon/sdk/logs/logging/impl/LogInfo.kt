// Stand-in for the Bidon SDK's info log (not served): writes to the Android log.
package org.bidon.sdk.logs.logging.impl

fun logInfo(tag: String, message: String) {
    android.util.Log.i(tag, message)
}
