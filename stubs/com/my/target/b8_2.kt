// Stand-in for a myTarget view component (not served).
package com.my.target

open class b8_2 {
    companion object {
        @JvmStatic
        fun b(target: b8_2) {
        }

        @JvmStatic
        fun a(target: b8_2, view: android.view.View?) {
        }

        @JvmStatic
        fun c(target: b8_2, view: android.view.View?) {
        }
    }
}
