// Stand-in for helpers of SDK code (not served): a message built from a failure, and a plain callback.
package app.defaults

object HashUtil {
    fun interface Callback {
        fun call()
    }

    @JvmStatic
    fun appendMessage(t: Throwable, builder: StringBuilder): String = builder.append(t.message).toString()
}
