// Stand-in for Amazon APS's async helper (not served): runs the task and hands its result to the
// listener.
package com.amazon.aps.shared.util

open class ApsAsyncUtil {
    interface ApsReturnRunnable {
        fun execute(): Any?

        fun run(): Any?
    }

    interface ApsExecutionListener {
        fun onExecutionComplete(result: Any?) {
        }

        fun onExecutionCompleted(result: ApsResult, value: Any?)
    }

    companion object {
        /** The result of the job behind [target]; this build runs none, so there is none. */
        @JvmStatic
        fun e(target: Any?): Any? = null

        @JvmStatic
        fun a(runnable: ApsReturnRunnable?, listener: ApsExecutionListener?) {
            val result = runnable?.execute()
            listener?.onExecutionComplete(result)
        }
    }
}
