// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class s8 {
    companion object {
        @JvmStatic
        fun a(target: i8_2, value: j8_2?) {
        }
    }
}
