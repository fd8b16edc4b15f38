// Stand-in for the Appodeal SDK's log (not served): writes to the Android log.
package com.appodeal.ads.utils

object Log {
    fun log(tag: String, type: String, message: String) {
        android.util.Log.d(tag, "$type: $message")
    }
}
