// Stand-in for an InMobi ad controller (not served).
package com.inmobi.ads.controllers

open class d_2 {
    companion object {
        @JvmStatic
        fun A(controller: d_2?, info: com.inmobi.ads.AdMetaInfo?) {
        }

        @JvmStatic
        fun C(controller: d_2, info: com.inmobi.ads.AdMetaInfo) {
        }
    }
}
