// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class l8_2 {
    companion object {
        @JvmStatic
        fun F(target: l8_2, info: com.inmobi.ads.AdMetaInfo) {
        }

        @JvmStatic
        fun C(target: l8_2) {
        }
    }
}
