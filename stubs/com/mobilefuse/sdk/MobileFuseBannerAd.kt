// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class MobileFuseBannerAd {
    companion object {
        @JvmStatic
        fun b(target: MobileFuseBannerAd) {
        }

        @JvmStatic
        fun c(target: MobileFuseBannerAd) {
        }
    }
}
