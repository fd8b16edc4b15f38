package qn

import ads.BannerAdView
import ads.BannerListener
import android.view.ViewGroup
import android.widget.LinearLayout

/**
 * The ad manager's operations. They answer the host's BannerAdView calls: attach binds the
 * banners, detach destroys the banner WebViews, addToLayout removes the banners, setListener runs
 * the interstitial gate and isVisible tells whether an ad is available.
 */
interface AdController : BannerAdView {
    fun showVideoAd()

    fun clear()

    fun removeBanners(linearLayout: LinearLayout)

    fun loadAllAds(listener: BannerListener)

    fun hasLoadedAd(): Boolean

    fun attachBanners(adsContainer: ViewGroup)

    fun destroyWebViews(adsContainer: ViewGroup)

    override fun attach(parent: ViewGroup) = attachBanners(parent)

    override fun detach(parent: ViewGroup) = destroyWebViews(parent)

    override fun addToLayout(layout: LinearLayout) = removeBanners(layout)

    override fun setListener(listener: BannerListener) = loadAllAds(listener)

    override fun isVisible() = hasLoadedAd()
}
