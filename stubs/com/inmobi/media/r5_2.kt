// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class r5_2 {
    companion object {
        @JvmStatic
        fun a(target: r5_2, value: String) {
        }

        @JvmStatic
        fun a(target: r5_2) {
        }

        @JvmStatic
        fun c(target: r5_2, value: String?) {
        }
    }
}
