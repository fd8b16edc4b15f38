// Stand-in for a myTarget component (not served); a_2 is its on/off listener.
package com.my.target

open class m2_2 {
    interface a_2 {
        fun a(value: Boolean)
    }

    companion object {
        @JvmStatic
        fun a(target: m2_2, context: android.content.Context) {
        }

        @JvmStatic
        fun b(target: m2_2) {
        }
    }
}
