/*
 * An AdProvider whose every operation reports no ad: false from the checks and from showAd, and
 * null from loadAd.
 */
package app.ads.interstitial

import ads.AdProvider

class StubInterstitialAd : AdProvider {
  /**
   * Of the two arguments, only placementId is stored, and getMaxCount returns it.
   */
  constructor(args: Array<Any?>, placementId: Int?) {
    this.placementId = placementId
  }

  private val placementId: Int?
  override suspend fun showAd(): Boolean {
    return false
  }

  override fun isAvailable(): Boolean = false
  override fun getMaxCount(): Int? = placementId

  override suspend fun loadAd(): AdProvider? {
    return null
  }

  override fun clear() {}
  override fun isLoaded(): Boolean = false
}
