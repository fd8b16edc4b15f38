// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.sdk

open class MobileFuseOmniAd {
    enum class AdState

    enum class Position

    companion object {
        @JvmStatic
        fun g(target: MobileFuseOmniAd, state: AdState) {
        }

        @JvmStatic
        fun c(target: MobileFuseOmniAd) {
        }

        @JvmStatic
        fun h(target: MobileFuseOmniAd, position: Position?) {
        }
    }
}
