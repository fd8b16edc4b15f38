// Stand-in for a myTarget component (not served).
package com.my.target

open class z4_2 {
    companion object {
        @JvmStatic
        fun a(target: z4_2, context: android.content.Context) {
        }
    }
}
