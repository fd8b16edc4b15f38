// Stand-in for an InMobi ad controller (not served); e and k are its static helpers.
package com.inmobi.ads.controllers

open class a_2 {
    object e {
        @JvmStatic
        fun a(value: com.inmobi.media.p7_2, controller: a_2) {
        }
    }

    object k {
        @JvmStatic
        fun b(controller: a_2, reference: java.lang.ref.WeakReference<*>) {
        }
    }

    companion object {
        @JvmStatic
        fun a(controller: a_2?, value: com.inmobi.media.sb_2?) {
        }
    }
}
