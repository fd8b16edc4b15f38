// Stand-in for an SDK task runner (not served): a Holder keeps the handle of one running task.
package app.tasks

class TaskRunner private constructor() {
    fun interface Handle {
        fun release()
    }

    open class Holder(@JvmField val handle: Handle)
}
