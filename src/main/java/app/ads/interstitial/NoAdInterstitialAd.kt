package app.ads.interstitial

import ads.AdProvider
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdReporter
import app.analytics.Logger2

/**
 * Provider with no ad: never loaded or available, showAd is always false and loadAd null; only
 * placementId is kept.
 */
class NoAdInterstitialAd(
    activity: AppCompatActivity,
    placement: String,
    private val callback: AdReporter,
    private val logger: Logger2,
    private val placementId: Int?
) : AdProvider {
    override fun getMaxCount(): Int? = placementId

    override fun isAvailable(): Boolean = false

    override suspend fun showAd(): Boolean {
        return false
    }

    override fun clear() {}

    override fun isLoaded(): Boolean = false

    override suspend fun loadAd(): AdProvider? {
        return null
    }
}
