// Bridge: Logger is the player's Log with the tag left out; it hands on to the player's Log.
package util

import com.google.android.exoplayer2.util.Log

object Logger {
    private const val TAG = "Logger"

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}
