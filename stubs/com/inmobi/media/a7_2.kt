// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class a7_2 {
    companion object {
        @JvmStatic
        fun a(target: a7_2) {
        }
    }
}
