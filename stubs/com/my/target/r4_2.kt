// Stand-in for a myTarget component (not served).
package com.my.target

open class r4_2 {
    fun s() {
    }

    companion object {
        @JvmStatic
        fun a(target: r4_2, context: android.content.Context) {
        }
    }
}
