// Stand-in for myTarget's interstitial ad base (not served); it never fills.
package com.my.target.ads

open class BaseInterstitialAd {
    open fun handleResult(section: com.my.target.e4_2?, result: com.my.target.m_2?) {
    }
}
