// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class q7_2 {
    companion object {
        @JvmStatic
        fun a(target: Any, value: q7_2?) {
        }
    }
}
