// Stand-in for an SDK work queue (not served); Job is one unit of work.
package worker

class WorkQueue private constructor() {
    interface Job {
        fun execute(): Any?
    }
}
