// Stand-in for a myTarget component (not served).
package com.my.target

open class u2_2 {
    companion object {
        @JvmStatic
        fun a(target: u2_2) {
        }
    }
}
