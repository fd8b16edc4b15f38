// Stand-in for a myTarget component (not served).
package com.my.target

open class p5_2 {
    companion object {
        @JvmStatic
        fun a(target: p5_2, context: android.content.Context) {
        }
    }
}
