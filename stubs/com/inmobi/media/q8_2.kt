// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class q8_2 {
    companion object {
        @JvmStatic
        fun a(target: q8_2) {
        }
    }
}
