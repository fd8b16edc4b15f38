// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class p4_2 {
    companion object {
        @JvmStatic
        fun a(target: p4_2, view: android.view.View?) {
        }
    }
}
