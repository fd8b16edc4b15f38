// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class j1_2 {
    companion object {
        @JvmStatic
        fun h(target: j1_2) {
        }
    }
}
