package app.ads.interstitial

import ads.AdProvider

/**
 * Keeps only placementId, returned as maxCount; every other member reports that no ad exists.
 */
class StubInterstitialAd : AdProvider {
  constructor(args: Array<Any?>, placementId: Int?) {
    this.placementId = placementId
  }

  private val placementId: Int?
  override suspend fun showAd(): Boolean {
    return false
  }

  override val isAvailable: Boolean
    get() = false
  override val maxCount: Int?
    get() = placementId

  override fun loadAd(): Any? {
    return null
  }

  override fun clear() {}
  override val isLoaded: Boolean
    get() = false
}
