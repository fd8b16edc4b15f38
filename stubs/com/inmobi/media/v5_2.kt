// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class v5_2 {
    companion object {
        @JvmStatic
        fun a(target: v5_2, value: o8_2?) {
        }
    }
}
