package app.sources

import androidx.lifecycle.LiveData
import app.db.AdsBannerDb
import app.db.AdsFeedDb
import app.db.AdsInstreamDb
import app.db.AdsInterstitialDb
import app.db.AdsInterstitialMoreDb
import app.db.AdsStartDb
import app.db.ConfigDb
import kotlinx.coroutines.flow.Flow
import model.Channel

/**
 * The remote config repository: the config from the content server with its ad units, grade
 * prompt and player types. The ad layer, the channel list and the main view model call it by
 * other names (readyState, checkLoadPending, adUnitTypes, the six ad-unit lists, loadAds,
 * getChannelLink).
 */
interface RemoteConfigSource {
    suspend fun isFeatureEnabled(): Boolean

    fun observeInterstitial(ignoreConfig: Boolean): Flow<List<AdsInterstitialDb>>

    fun observeInterstitialMore(ignoreConfig: Boolean): Flow<List<AdsInterstitialMoreDb>>

    fun observeConfigReady(): LiveData<Boolean>

    fun observeProviderAds(ignoreConfig: Boolean): Flow<List<AdsFeedDb>>

    fun observeBannerAds(ignoreConfig: Boolean): Flow<List<AdsBannerDb>>

    fun observeInstreamAds(ignoreConfig: Boolean): Flow<List<AdsInstreamDb>>

    fun observeConfigSource(isTv: Boolean): Flow<List<AdsStartDb>>

    suspend fun resolveMediaType(channel: Channel, isTv: Boolean): String

    suspend fun fetchRemoteConfig()

    fun getConfig(): Flow<ConfigDb?>

    fun getSavedKeys(): List<String>

    fun readyState() = observeConfigReady()

    suspend fun checkLoadPending() = isFeatureEnabled()

    fun adUnitTypes() = getSavedKeys()

    fun interstitialUnits(isTv: Boolean) = observeInterstitial(isTv)

    fun banners(isTv: Boolean) = observeInstreamAds(isTv)

    fun cacheSlots(isTv: Boolean) = observeConfigSource(isTv)

    fun sources(isTv: Boolean) = observeBannerAds(isTv)

    fun entries(isTv: Boolean) = observeInterstitialMore(isTv)

    fun bindings(isTv: Boolean) = observeProviderAds(isTv)

    suspend fun loadAds() = fetchRemoteConfig()

    suspend fun getChannelLink(channel: Channel, isTv: Boolean) = resolveMediaType(channel, isTv)
}
