// Stand-in for an SDK's pending task (not served): the owner a task's completion or failure goes to.
package concurrent

open class PendingTask {
    interface Completion

    interface Owner {
        fun complete(result: Any?)

        fun fail(error: Throwable)
    }

    open class Handle(@JvmField val owner: Owner) : Completion
}
