// Stand-in for ironSource's LevelPlay native ad listener (not served).
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

interface LevelPlayNativeAdListener {
    fun onAdClicked(ad: LevelPlayNativeAd, adInfo: AdInfo)
}
