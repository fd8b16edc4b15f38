// Stand-in for a myTarget component (not served).
package com.my.target

open class u5_2 {
    open class d_2 {
        companion object {
            @JvmStatic
            fun a(target: d_2, value: String) {
            }
        }
    }
}
