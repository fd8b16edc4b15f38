// Stand-in for Google Mobile Ads' ad event listener (com.google.android.gms.ads.AdListener), which is not served.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}

    open fun onAdClosed() {}

    open fun onAdFailedToLoad(error: LoadAdError) {}

    open fun onAdImpression() {}

    open fun onAdLoaded() {}

    open fun onAdOpened() {}

    open fun onAdSwipeGestureClicked() {}
}
