// Stand-in for a myTarget component (not served); b_2 is its listener.
package com.my.target

open class q4_2 {
    fun c() {
    }

    interface b_2 {
        fun c()
    }
}
