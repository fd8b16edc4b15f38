// Stand-in for the Appodeal SDK's interstitial callbacks (com.appodeal.ads.InterstitialCallbacks), which are not served.
package com.appodeal.ads

interface InterstitialCallbacks {
    fun onInterstitialLoaded(isPrecache: Boolean)

    fun onInterstitialFailedToLoad()

    fun onInterstitialShown()

    fun onInterstitialShowFailed()

    fun onInterstitialClicked()

    fun onInterstitialClosed()

    fun onInterstitialExpired()
}
