// Stand-in for material's SideSheetBehavior task that sets a state after layout (its method is
// package-private there): sets the state through the public setState.
package app.dispatch

import com.google.android.material.sidesheet.SideSheetBehavior

class StateTask(@JvmField val behavior: SideSheetBehavior<*>, @JvmField val state: Int, @JvmField val kind: Int) : Runnable {
    override fun run() {
        behavior.setState(state)
    }
}
