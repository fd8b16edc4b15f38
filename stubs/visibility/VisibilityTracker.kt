// Stand-in for an SDK's view visibility tracker (not served): its checker's listener and whether a
// check is scheduled.
package visibility

open class VisibilityTracker(@JvmField val visibilityChecker: Checker) {
    @JvmField
    var isVisibilityScheduled = false

    open class Checker(@JvmField val listener: Listener)

    interface Listener {
        fun onVisibilityChanged()
    }
}
