// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class x0_2 {
    companion object {
        @JvmStatic
        fun c(value: String) {
        }

        @JvmStatic
        fun b(target: f_2) {
        }

        @JvmStatic
        fun b(target: f_2, value: String?) {
        }
    }
}
