/*
 * Caches remote app configuration in local DAOs and serves it as flows, and most observe methods
 * pass straight through to a DAO. fetchRemoteConfig downloads the config, rewrites the config row,
 * ad tables, grade and player types on the IO dispatcher, then stores the ad strategy keys and the
 * update delay in settings. A failed response, a null body or a non-cancellation exception calls
 * startLoop(), and retry() runs the whole fetch again. Success resets failureCount to 0.
 * blockedUntil is backed by lastSyncTime, and resolveMediaType tries stored player types first,
 * then config defaults, then fixed fallbacks.
 */
package app.config

import app.db.AdsBannerDb
import app.db.AdsFeedDb
import app.db.AdsInstreamDb
import app.db.AdsInterstitialDb
import app.db.AdsInterstitialMoreDb
import app.db.AdsStartDb
import app.db.ConfigDb
import app.db.PlayerTypeDb
import app.logging.Crashlytics
import app.logging.Logger
import model.Channel
import network.ApiServiceFactory
import network.StationApi
import app.sources.RemoteConfigSource
import app.sources.SettingsSource
import app.retry.RetryTask
import app.storage.AdsBannerConfigDao
import app.storage.AdsFeedConfigDao
import app.storage.AdsInstreamConfigDao
import app.storage.AdsInterstitialDao
import app.storage.AdsInterstitialMoreDao
import app.storage.AdsStartConfigDao
import app.storage.ConfigDao
import app.storage.GradeDao
import app.storage.PlayerTypeDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import java.util.concurrent.atomic.AtomicInteger

class RemoteConfigRepository(
    private val configDao: ConfigDao,
    private val adsBannerDao: AdsBannerConfigDao,
    private val adsInterstitialDao: AdsInterstitialDao,
    private val adsInterstitialMoreDao: AdsInterstitialMoreDao,
    private val adsFeedDao: AdsFeedConfigDao,
    private val adsInstreamDao: AdsInstreamConfigDao,
    private val adsStartDao: AdsStartConfigDao,
    private val playerTypeDao: PlayerTypeDao,
    private val gradeDao: GradeDao,
    private val crashlytics: Crashlytics,
    private val log: Logger,
    private val retrofit: ApiServiceFactory,
    private val app: String,
    private val installTime: String,
    private val isTv: Boolean,
    private val settings: SettingsSource
) : RemoteConfigSource, RetryTask {

    override suspend fun isFeatureEnabled(): Boolean {

        // Suspends until the config flow emits once; a null row or a null showAdsFirstOpenChannel
        // yields true.
        return getConfig()!!.first()?.showAdsFirstOpenChannel ?: true
    }

    /**
     * ignoreConfig is passed unchanged to the DAO, and any filtering it selects happens in the
     * DAO's query.
     */
    override fun observeInterstitial(ignoreConfig: Boolean): Flow<List<AdsInterstitialDb>> {
        return adsInterstitialDao.observe(ignoreConfig)
    }

    override fun observeInterstitialMore(ignoreConfig: Boolean): Flow<List<AdsInterstitialMoreDb>> {
        return adsInterstitialMoreDao.observe(ignoreConfig)
    }

    override fun observeConfigReady() = configDao.hasConfig()

    override fun observeProviderAds(ignoreConfig: Boolean): Flow<List<AdsFeedDb>> {
        return adsFeedDao.observe(ignoreConfig)
    }

    override fun observeBannerAds(ignoreConfig: Boolean): Flow<List<AdsBannerDb>> {
        return adsBannerDao.observe(ignoreConfig)
    }

    override fun observeInstreamAds(ignoreConfig: Boolean): Flow<List<AdsInstreamDb>> {
        return adsInstreamDao.observe(ignoreConfig)
    }


    /**
     * On TV the startup list is always empty, whatever fetchRemoteConfig stored; this isTv
     * parameter shadows the constructor property.
     */
    override fun observeConfigSource(isTv: Boolean): Flow<List<AdsStartDb>> = if (isTv)
        flowOf(emptyList())
    else
        adsStartDao.observeAll()

    /* Player type for a channel */
    override suspend fun resolveMediaType(channel: Channel, isTv: Boolean): String {
        // Takes one snapshot of all player-type rows and matches on both URL and mode, because
        // phone and TV entries for the same URL are stored as separate rows.
        val found = playerTypeDao.observeAll().first().find {
            it.channelUrl == channel.url && isTv == it.isTvMode
        }

        // A matching row with a null value falls through to the config defaults.
        found?.value?.let { return it }

        // run returns from the function whenever a config row exists, so only a null config
        // reaches the fixed fallback below.
        getConfig()!!.first()?.run {
            return if (isTv) playerTypeDefaultTv ?: "stream" else playerTypeDefault ?: "frame"
        }

        // failsafe if no config available
        return if (isTv) "stream" else "frame"
    }

    /**
     * Fetch remote config to local database
     */

    override suspend fun fetchRemoteConfig() {
        try {
            // A failed cast throws inside the try, so it is reported and leads to the retry loop
            // like any other exception.
            val network = retrofit.getApi() as StationApi
            val response = network.getConfig(app, installTime, "YOUR_API_TOKEN", "application/json", "close")
            log.d("LOG_TAG", "getConfig ${response.isSuccessful}")
            // On a non-2xx response the raw HTTP code and message are logged, the retry loop
            // starts, and stored data is left untouched.
            if (!response.isSuccessful) {
                val error = response.raw()
                crashlytics.logEvent(
                    "endPoint",
                    mapOf(
                        "downloadConfig" to mapOf(
                            "result" to "failure ${error.code} ${error.message}"
                        )
                    )
                )
                startLoop()
                return
            }
            val download = response.body()
            // A successful response with no body is handled the same way as a failed one.
            if (download == null) {
                crashlytics.logEvent(
                    "endPoint",
                    mapOf("downloadConfig" to mapOf("result" to "failure null"))
                )
                startLoop()
                return
            }
            log.d("CHECK_REMOTE", "downloadConfig $download")
            // The database is written off the main thread, whichever thread the sync was called
            // on.
            withContext(Dispatchers.IO) {
                // The config row is replaced first, so the read-back below logs what was actually
                // stored.
                configDao.replaceConfig(download)

                // The read-back value is only logged and is not used further.
                val update = configDao.getConfig().firstOrNull()
                log.d("CHECK_REMOTE", "update $update")

                // Phone and TV interstitials share one table and are told apart by the isTvMode
                // flag set on copies. For example, 2 phone entries and 1 TV entry become 3 rows
                // that replace all earlier ones.
                val mergedInstrads = mutableListOf<AdsInterstitialDb>()
                mergedInstrads.addAll(download.adsInterstitial.map { it.copy(isTvMode = false) })
                mergedInstrads.addAll(download.adsInterstitialTv.map { it.copy(isTvMode = true) })
                adsInterstitialDao.replaceAll(mergedInstrads)

                // The interstitial-more and feed lists have no TV variant here, so every row is
                // stored with isTvMode false.
                val mergedInterstitialMore = mutableListOf<AdsInterstitialMoreDb>()
                mergedInterstitialMore.addAll(download.adsInterstitialMore.map { it.copy(isTvMode = false) })
                adsInterstitialMoreDao.replaceAll(mergedInterstitialMore)

                val mergedFeed = mutableListOf<AdsFeedDb>()
                mergedFeed.addAll(download.adsFeed.map { it.copy(isTvMode = false) })
                adsFeedDao.replaceAll(mergedFeed)

                val mergedInstream = mutableListOf<AdsInstreamDb>()
                mergedInstream.addAll(download.adsInstream.map { it.copy(isTvMode = false) })
                mergedInstream.addAll(download.adsInstreamTv.map { it.copy(isTvMode = true) })
                adsInstreamDao.replaceAll(mergedInstream)


                val mergedBanner = mutableListOf<AdsBannerDb>()
                mergedBanner.addAll(download.adsBanners.map { it.copy(isTvMode = false) })
                mergedBanner.addAll(download.adsBannersTv.map { it.copy(isTvMode = true) })
                adsBannerDao.replaceAll(mergedBanner)

                // Startup ads are stored exactly as downloaded, with no isTvMode copy.
                val mergedStartups = mutableListOf<AdsStartDb>()
                mergedStartups.addAll(download.adsStart)
                adsStartDao.replaceAll(mergedStartups)

                // The grade is saved only when present, so a null grade skips the save.
                download.grade?.run { gradeDao.save(this) }

                // Maps channel URL to player type. A null value becomes "frame" for phone and
                // "stream" for TV, matching resolveMediaType's fallbacks; for example, a (url,
                // null) entry in playerTypeTv becomes a TV row holding "stream".
                val playerTypes = mutableListOf<PlayerTypeDb>()
                playerTypes.addAll(download.playerType.map { (k, v) ->
                    PlayerTypeDb(channelUrl = k, value = v ?: "frame", isTvMode = false)
                })
                playerTypes.addAll(download.playerTypeTv.map { (k, v) ->
                    PlayerTypeDb(channelUrl = k, value = v ?: "stream", isTvMode = true)
                })
                playerTypeDao.replaceAll(playerTypes)
            }


            // `isTv` decides which key list is persisted.
            settings.adsStrategy = if(isTv) download.adsStrategyTv else download.adsStrategy
            // These settings writes run on the caller's dispatcher, after the IO block has
            // finished.
            settings.setUpdateDelayInDays(download.updateDelayInDay)

            crashlytics.logEvent(
                "endPoint",
                mapOf("downloadConfig" to mapOf("result" to "success"))
            )
            // failureCount is reset only on the full success path; the failure paths here leave it
            // unchanged.
            failureCount.getAndSet(0)

        } catch (e: Exception) {
            // A cancelled sync ends here; it is not a failure to retry.
            if (e is CancellationException) throw e
            // Every other exception is recorded and logged with its message, then retried via
            // startLoop().
            crashlytics.recordException(e)
            crashlytics.logEvent(
                "endPoint",
                mapOf("downloadConfig" to mapOf("result" to "exception " + e.message))
            )
            startLoop()
        }
    }

    /**
     * job, failureCount, loopJob and blockedUntil are RetryTask state, starting as fresh Jobs and
     * a zero counter.
     */
    override var job: Job = Job()

    override val failureCount: AtomicInteger = AtomicInteger(0)
    override var loopJob: Job = Job()
    /**
     * Reads and writes lastSyncTime, so both names share one value, which is 0 at construction.
     */
    override var blockedUntil: Long
        get() {
            return lastSyncTime
        }
        set(value) {
            lastSyncTime=value
        }

    override suspend fun attempt() {
        // Runs RetryTask's default attempt implementation unchanged.
        super.attempt()
    }

    override suspend fun retry() {
        // Each retry repeats the full fetch, so a failing retry calls startLoop() again.
        fetchRemoteConfig()
    }

    override fun getConfig(): Flow<ConfigDb?> {
       // isFeatureEnabled and resolveMediaType both read the config through this method.
       return configDao.getConfig()
    }

    override fun getSavedKeys(): List<String> {
        // Returns the strategy list that fetchRemoteConfig last stored, chosen by the
        // constructor's isTv.
        return settings.adsStrategy
    }

    /**
     * Within this class it is assigned only through the blockedUntil setter.
     */
    var lastSyncTime: Long = 0

}
