// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class d7_2 {
    companion object {
        @JvmStatic
        fun a(target: d7_2) {
        }
    }
}
