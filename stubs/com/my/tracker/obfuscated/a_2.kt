// Stand-in for a myTracker SDK internal (not served).
package com.my.tracker.obfuscated

open class a_2 {
    companion object {
        @JvmStatic
        fun b(target: a_2) {
        }

        @JvmStatic
        fun c(target: a_2) {
        }

        @JvmStatic
        fun a(target: a_2, activity: android.app.Activity?) {
        }
    }
}
