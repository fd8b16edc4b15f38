// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class f2_2 {
    companion object {
        @JvmStatic
        fun a(target: d2_2, value: c5_2) {
        }
    }
}
