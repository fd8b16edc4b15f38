// Stand-in for a myTarget component (not served).
package com.my.target

open class x9_2 {
    companion object {
        @JvmStatic
        fun a(target: x9_2, section: v9_2, params: Map<*, *>, context: android.content.Context) {
        }
    }
}
