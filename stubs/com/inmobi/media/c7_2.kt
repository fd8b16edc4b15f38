// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class c7_2 {
    companion object {
        @JvmStatic
        fun a(target: c7_2, view: android.view.View?) {
        }
    }
}
