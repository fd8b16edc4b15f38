// Stand-in for a myTarget component (not served).
package com.my.target

open class k1_2 {
    companion object {
        @JvmStatic
        fun b(target: k1_2, map: Map<*, *>) {
        }
    }
}
