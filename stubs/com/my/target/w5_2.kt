// Stand-in for a myTarget component (not served); b_2.a_2 is its listener.
package com.my.target

open class w5_2 {
    class b_2 {
        interface a_2 {
            fun a()
        }
    }

    companion object {
        @JvmStatic
        fun g(target: w5_2) {
        }
    }
}
