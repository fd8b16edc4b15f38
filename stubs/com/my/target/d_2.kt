// Stand-in for a myTarget view component (not served); a_2 is its listener.
package com.my.target

open class d_2 {
    interface a_2 {
        fun d()
    }

    companion object {
        @JvmStatic
        fun a(target: d_2, view: android.view.View?) {
        }
    }
}
