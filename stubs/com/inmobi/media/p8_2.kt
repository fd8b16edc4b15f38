// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class p8_2 {
    companion object {
        @JvmStatic
        fun a(target: p8_2, view: android.view.View?) {
        }
    }
}
