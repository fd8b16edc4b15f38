// Stand-in for the Appodeal SDK's banner callbacks (com.appodeal.ads.BannerCallbacks), which are not served.
package com.appodeal.ads

interface BannerCallbacks {
    fun onBannerLoaded(height: Int, isPrecache: Boolean)

    fun onBannerFailedToLoad()

    fun onBannerShown()

    fun onBannerShowFailed()

    fun onBannerClicked()

    fun onBannerExpired()
}
