// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class r1_2 {
    companion object {
        @JvmStatic
        fun a(target: r1_2) {
        }
    }
}
