// Stand-in for a myTarget component (not served).
package com.my.target

open class e7_2 {
    companion object {
        @JvmStatic
        fun a(target: e7_2, value: Boolean) {
        }
    }
}
