// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class qc_2 {
    companion object {
        @JvmStatic
        fun a(target: qc_2) {
        }
    }
}
