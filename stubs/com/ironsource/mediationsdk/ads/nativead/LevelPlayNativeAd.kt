// Stand-in for ironSource's LevelPlay native ad (not served); c is its load listener.
package com.ironsource.mediationsdk.ads.nativead

import com.ironsource.mediationsdk.logger.IronSourceError

open class LevelPlayNativeAd {
    @JvmField
    var c: Listener? = null

    interface Listener : LevelPlayNativeAdListener {
        fun onAdLoadFailed(ad: LevelPlayNativeAd, error: IronSourceError?)
    }
}
