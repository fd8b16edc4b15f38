// Stand-in for a myTracker SDK internal (not served).
package com.my.tracker.obfuscated

open class x_2 {
    companion object {
        @JvmStatic
        fun a(target: x_2) {
        }
    }
}
