package loaders

import ads.AdProvider

/**
 * Yandex in-stream provider built from an args array. Keeps only placementId, returned as
 * getMaxCount; every other member reports that no ad exists.
 */
class MrecLoader(args: Array<Any?>, private val placementId: Int?) : AdProvider {
    override suspend fun loadAd(): AdProvider? = null

    override fun getMaxCount(): Int? = placementId

    override fun isLoaded(): Boolean = false

    override fun isAvailable(): Boolean = false

    override suspend fun showAd(): Boolean = false

    override fun clear() {}
}
