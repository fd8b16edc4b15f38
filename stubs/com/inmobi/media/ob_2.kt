// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class ob_2 {
    companion object {
        @JvmStatic
        fun b(url: String, params: Map<*, *>?) {
        }
    }
}
