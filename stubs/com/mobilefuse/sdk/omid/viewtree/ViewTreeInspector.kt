// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk.omid.viewtree

open class ViewTreeInspector {
    interface ObstructionsChangeListener {
        fun onChanged(obstructions: List<*>?)
    }

    companion object {
        @JvmStatic
        fun a(target: ViewTreeInspector) {
        }
    }
}
