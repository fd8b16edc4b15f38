// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class la_2 {
    companion object {
        @JvmStatic
        fun a(target: la_2, value: String) {
        }
    }
}
