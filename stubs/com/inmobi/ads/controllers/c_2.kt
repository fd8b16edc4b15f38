// Stand-in for an InMobi ad controller (not served).
package com.inmobi.ads.controllers

open class c_2 {
    companion object {
        @JvmStatic
        fun A(controller: c_2, info: com.inmobi.ads.AdMetaInfo) {
        }
    }
}
