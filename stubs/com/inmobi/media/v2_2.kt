// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class v2_2 {
    companion object {
        @JvmStatic
        fun a(target: v2_2) {
        }
    }
}
