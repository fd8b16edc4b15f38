/*
 * Contract for an ad source that loads, shows and clears ads.
 */
package ads

interface AdProvider {
    suspend fun loadAd(): AdProvider?
    fun getMaxCount(): Int?
    fun isLoaded(): Boolean
    fun isAvailable(): Boolean
    suspend fun showAd(): Boolean
    fun clear()
}
