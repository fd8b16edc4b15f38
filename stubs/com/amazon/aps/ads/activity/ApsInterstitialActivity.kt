// Stand-in for Amazon APS's interstitial activity (not served).
package com.amazon.aps.ads.activity

open class ApsInterstitialActivity : android.app.Activity() {
    companion object {
        @JvmStatic
        fun a(activity: ApsInterstitialActivity) {
        }
    }
}
