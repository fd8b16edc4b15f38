// Stand-in for a myTarget view component (not served).
package com.my.target

open class u6_2 {
    companion object {
        @JvmStatic
        fun a(target: u6_2, value: Boolean) {
        }

        @JvmStatic
        fun b(target: u6_2, view: android.view.View?) {
        }

        @JvmStatic
        fun c(target: u6_2, value: Boolean) {
        }
    }
}
