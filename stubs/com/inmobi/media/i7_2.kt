// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class i7_2 {
    companion object {
        @JvmStatic
        fun a(target: i7_2, value: yc_2?) {
        }
    }
}
