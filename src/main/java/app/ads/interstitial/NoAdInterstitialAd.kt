/*
 * An AdProvider that never loads or shows an ad. Every availability check returns false, showAd
 * returns false, loadAd returns null and clear does nothing. Only placementId affects any result,
 * through getMaxCount.
 */
package app.ads.interstitial

import ads.AdProvider
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdReporter
import app.logging.Logger

class NoAdInterstitialAd(
    activity: AppCompatActivity,
    placement: String,
    private val callback: AdReporter,
    private val logger: Logger,
    private val placementId: Int?
) : AdProvider {
    override fun getMaxCount(): Int? = placementId

    override fun isAvailable(): Boolean = false

    override suspend fun showAd(): Boolean {
        return false
    }

    override fun clear() {}

    override fun isLoaded(): Boolean = false

    /**
     * Returns null instead of a provider, so a caller cannot chain further calls on a loaded
     * result.
     */
    override suspend fun loadAd(): AdProvider? {
        return null
    }
}
