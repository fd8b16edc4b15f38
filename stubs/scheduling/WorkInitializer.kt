// Stand-in for the Google datatransport runtime's WorkInitializer (not served): the store of active
// contexts and the scheduler they go back to.
package scheduling

open class WorkInitializer(@JvmField val store: Store, @JvmField val scheduler: Scheduler) {
    interface Store {
        fun loadActiveContexts(): Iterable<Any?>
    }

    interface Scheduler {
        fun schedule(context: Any?, attemptNumber: Int)
    }
}
