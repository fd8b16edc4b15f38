// Stand-in for the Appodeal SDK's internal log (not served): writes to the Android log.
package com.appodeal.ads.ext

fun logInternal(tag: String, message: String) {
    android.util.Log.d(tag, message)
}
