// Stand-in for a myTracker SDK internal (not served).
package com.my.tracker.obfuscated

open class s0_2 {
    companion object {
        @JvmStatic
        fun a(target: s0_2) {
        }

        @JvmStatic
        fun b(target: s0_2) {
        }
    }
}
