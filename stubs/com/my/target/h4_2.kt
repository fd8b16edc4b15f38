// Stand-in for a myTarget view component (not served).
package com.my.target

open class h4_2 {
    companion object {
        @JvmStatic
        fun a(target: h4_2, view: android.view.View?) {
        }
    }
}
