// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class MobileFuseInterstitialAd {
    companion object {
        @JvmStatic
        fun d(target: MobileFuseInterstitialAd) {
        }
    }
}
