// Stand-in for the stack trace helper of the Facebook SDK's code (not served).
package app.util

object ExceptionUtils {
    @JvmStatic
    fun stackTrace(t: Throwable): String = android.util.Log.getStackTraceString(t)
}
