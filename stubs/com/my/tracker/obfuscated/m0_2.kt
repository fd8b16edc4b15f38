// Stand-in for a myTracker request helper (not served).
package com.my.tracker.obfuscated

open class m0_2 {
    interface b_2

    companion object {
        @JvmStatic
        fun b(list: List<*>, url: String, listener: b_2, context: android.content.Context) {
        }
    }
}
