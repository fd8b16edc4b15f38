/*
 * An AdProvider with no ad behind it. Both checks and showAd return false, loadAd returns null and
 * clear does nothing. Of the constructor arguments, only placementId reaches a result, through
 * getMaxCount.
 */
package app.ads.interstitial

import ads.AdProvider
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdReporter
import app.logging.Logger

class PlaceholderInterstitialAd(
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

    override suspend fun loadAd(): AdProvider? {
        return null
    }

}
