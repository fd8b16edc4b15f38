// Stand-in for a myTarget view component (not served); a_2 is its listener.
package com.my.target

open class v_2 {
    interface a_2 {
        fun a()
    }

    companion object {
        @JvmStatic
        fun a(target: v_2, view: android.view.View?) {
        }
    }
}
