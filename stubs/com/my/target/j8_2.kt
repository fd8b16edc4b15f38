// Stand-in for a myTarget view component (not served).
package com.my.target

open class j8_2 {
    companion object {
        @JvmStatic
        fun a(target: j8_2, view: android.view.View?) {
        }
    }
}
