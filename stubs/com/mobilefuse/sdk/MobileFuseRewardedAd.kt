// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class MobileFuseRewardedAd {
    companion object {
        @JvmStatic
        fun a(target: MobileFuseRewardedAd) {
        }
    }
}
