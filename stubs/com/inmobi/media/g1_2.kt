// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class g1_2 {
    companion object {
        @JvmStatic
        fun a(target: g1_2) {
        }
    }
}
