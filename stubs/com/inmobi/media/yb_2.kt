// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class yb_2 {
    companion object {
        @JvmStatic
        fun a(map: Map<*, *>) {
        }
    }
}
