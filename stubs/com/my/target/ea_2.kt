// Stand-in for a myTarget component (not served).
package com.my.target

open class ea_2 {
    companion object {
        @JvmStatic
        fun b(target: ea_2, value: String) {
        }
    }
}
