// Stand-in for the Facebook SDK's app name lookup helper (not served).
package com.facebook.internal

open class w_2 {
    companion object {
        @JvmStatic
        fun d() {
        }
    }
}
