// Stand-in for a myTarget component (not served).
package com.my.target

open class e2_2 {
    companion object {
        @JvmStatic
        fun b(target: e2_2, context: android.content.Context) {
        }
    }
}
