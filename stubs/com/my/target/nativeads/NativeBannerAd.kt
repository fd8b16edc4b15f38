// Stand-in for myTarget's native banner ad (not served); it never fills.
package com.my.target.nativeads

open class NativeBannerAd {
    companion object {
        @JvmStatic
        fun a(ad: NativeBannerAd, section: com.my.target.r6_2, result: com.my.target.m_2) {
        }
    }
}
