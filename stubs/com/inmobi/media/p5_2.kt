// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class p5_2 {
    companion object {
        @JvmStatic
        fun c(target: p5_2) {
        }

        @JvmStatic
        fun b(target: p5_2) {
        }

        @JvmStatic
        fun d(target: p5_2) {
        }
    }
}
