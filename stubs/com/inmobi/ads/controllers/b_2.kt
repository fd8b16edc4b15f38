// Stand-in for an InMobi ad controller (not served).
package com.inmobi.ads.controllers

open class b_2 {
    companion object {
        @JvmStatic
        fun a(controller: b_2?, info: com.inmobi.ads.AdMetaInfo?) {
        }

        @JvmStatic
        fun b(controller: b_2, info: com.inmobi.ads.AdMetaInfo) {
        }
    }
}
