// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class t1_2 {
    companion object {
        @JvmStatic
        fun a(target: t1_2, value: u1_2?) {
        }
    }
}
