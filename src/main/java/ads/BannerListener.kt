package ads

/**
 * Answer of the ad gate that a screen hands to the host's setListener: true when an ad was shown,
 * false when none was, so the screen goes on at once.
 */
interface BannerListener {
    fun onResult(isAd: Boolean)
}
