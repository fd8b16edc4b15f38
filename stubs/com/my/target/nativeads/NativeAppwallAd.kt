// Stand-in for myTarget's app wall ad (not served); it never fills.
package com.my.target.nativeads

open class NativeAppwallAd {
    companion object {
        @JvmStatic
        fun a(ad: NativeAppwallAd, section: com.my.target.b7_2?, result: com.my.target.m_2?) {
        }
    }
}
