package loaders

import ads.AdProvider
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdReporter
import app.analytics.Logger2

/**
 * Google in-stream provider with no ad: never loaded or available, showAd is always false and
 * loadAd null; only placementId is kept, returned as getMaxCount.
 */
class BannerLoader(
    activity: AppCompatActivity,
    placement: String,
    private val callback: AdReporter,
    private val logger: Logger2,
    private val placementId: Int?
) : AdProvider {
    override suspend fun loadAd(): AdProvider? = null

    override fun getMaxCount(): Int? = placementId

    override fun isLoaded(): Boolean = false

    override fun isAvailable(): Boolean = false

    override suspend fun showAd(): Boolean = false

    override fun clear() {}
}
