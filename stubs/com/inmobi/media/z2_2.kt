// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class z2_2 {
    companion object {
        @JvmStatic
        fun b(target: z1_2) {
        }
    }
}
