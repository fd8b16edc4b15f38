/*
 * Builds the manager's ad lineup from stored settings. It clears the manager, reads the config
 * once and sets its timing fields. Then, for each settings list in turn, it takes the first
 * emitted value and maps each entry's network to an adapter, which it appends to the matching
 * manager list. Interstitial, video and extra interstitial lists get their manager load call right
 * after they are filled, and cache slots are shown at once. adsEnabled becomes true once the
 * banner adapters are added. The singleBanner flag picks which variant of every list and count is
 * read.
 */
package ads

import androidx.appcompat.app.AppCompatActivity
import app.ads.interstitial.AppodealInterstitialAd
import app.ads.interstitial.NoAdInterstitialAd
import app.ads.interstitial.PlaceholderInterstitialAd
import app.ads.interstitial.StubInterstitialAd
import app.cache.CacheSlot
import ads.banner.AdMobBannerAdapter
import ads.banner.AppodealBannerAdapter
import ads.banner.NoOpBannerAdapter
import com.appodeal.ads.Appodeal
import app.defaults.DefaultValues
import kotlinx.coroutines.flow.first
import adcommon.AdType
import adcommon.DspNetwork
import rewarded.RewardedAdapter

/**
 * Holds no state of its own; all reads and writes go through manager.
 */
internal class AdLoader(private val manager: AdManager) {

    /**
     * Each first() call suspends until its flow emits, so the steps run strictly in order and
     * every list is complete before its load call.
     */
    suspend fun load() {
        val settings = manager.settings
        val ctx = manager.context
        manager.logger.log(
            DefaultValues.decodeString(-188694032275112),
            DefaultValues.decodeString(-188621017831080)
        )
        manager.clear()
        manager.logger.log(
            DefaultValues.decodeString(-188805701424808),
            DefaultValues.decodeString(-188732686980776)
        )

        val config = settings.getConfig().first()
        // With singleBanner the TV count is used, otherwise the normal one. A missing config or
        // field gives 1, and a count of 0 makes the ranges below empty, so no video loaders are
        // added.
        val splits = if (manager.singleBanner) config?.adsInstreamTvCount else config?.adsInstreamCount
        val num = splits ?: 1

        manager.loadPending = settings.checkLoadPending()

        // Seconds from the config, falling back to the default setting, then to 0
        val showIntervalSeconds = config?.timeoutAds ?: config?.timeout
        // E.g. timeoutAds null and timeout 30 gives 30000 ms; both null gives 0.
        manager.showIntervalMs = (showIntervalSeconds ?: 0) * 1000
        val loadTimeoutSeconds = config?.timeoutAdLoad ?: 10
        // The default of 10 seconds gives 10000 ms. It must be set here because the Yandex
        // interstitial and instream constructors receive it.
        manager.loadTimeoutMs = loadTimeoutSeconds.toLong() * 1000L
        val retryDelaySeconds = config?.adRefreshRetryTimeout
        // Without retryDelaySeconds, delayMs keeps its previous value.
        if (retryDelaySeconds != null) {
            // E.g. 5 gives 5000 ms.
            manager.delayMs = retryDelaySeconds.toLong() * 1000L
        }

        val rawTypes = settings.adUnitTypes()
        // Each stored name is lowercased and compared with two decoded strings. Only the second
        // yields Video, and unknown names become Interstitial. An empty list falls back to one
        // type chosen by singleBanner.
        manager.matches = rawTypes
            .map { str: String ->
                when (str.lowercase()) {
                    DefaultValues.decodeString(-185537231312552) -> AdType.Interstitial
                    DefaultValues.decodeString(-185455626933928) -> AdType.Video
                    else -> AdType.Interstitial
                }
            }
            .ifEmpty {
                listOf(if (manager.singleBanner) AdType.Video else AdType.Interstitial)
            }

        // YANDEX units also get loadTimeoutMs and singleBanner. The other networks cast the
        // context to AppCompatActivity, which throws ClassCastException if it is not one. APPODEAL
        // initializes the SDK for interstitials once per unit before adding its adapter.
        val placements = settings.interstitialUnits(manager.singleBanner).first()
        placements.forEach { ct ->
            val unit = ct.code
            when (manager.networkOf(ct.typeSdk)) {
                DspNetwork.YANDEX -> {
                    val args = arrayOf<Any?>(ctx, unit, manager.reporter, manager.logger, manager.loadTimeoutMs, manager.singleBanner)
                    manager.interstitialAds.add(StubInterstitialAd(args, ct.sort))
                }
                DspNetwork.MY_TARGET -> {
                    manager.interstitialAds.add(PlaceholderInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, ct.sort))
                }
                DspNetwork.GOOGLE -> {
                    manager.interstitialAds.add(NoAdInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, ct.sort))
                }
                DspNetwork.APPODEAL -> {
                    Appodeal.initialize(ctx, unit, Appodeal.INTERSTITIAL)
                    manager.interstitialAds.add(AppodealInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, ct.sort))
                }
                else -> {}
            }
        }
        // Called only after every interstitial unit has been added.
        manager.loadInterstitial()

        val positions = settings.banners(manager.singleBanner).first()
        positions.forEach { bt ->
            val unit = bt.code
            // One loader per configured split
            when (manager.networkOf(bt.typeSdk)) {
                // Each entry adds num copies of the same unit, so two entries with num 3 give six
                // videoAds items. YANDEX copies get loadTimeoutMs but not singleBanner, and
                // APPODEAL entries add nothing.
                DspNetwork.YANDEX -> (0 until num).forEach {
                    manager.videoAds.add(StubInterstitialAd(arrayOf<Any?>(ctx, unit, manager.reporter, manager.logger, manager.loadTimeoutMs), bt.sort))
                }
                DspNetwork.MY_TARGET -> (0 until num).forEach {
                    manager.videoAds.add(PlaceholderInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, bt.sort))
                }
                DspNetwork.GOOGLE -> (0 until num).forEach {
                    manager.videoAds.add(NoAdInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, bt.sort))
                }
                DspNetwork.APPODEAL -> {}
                else -> {}
            }
        }
        manager.loadVideo()

        val videoTypes = settings.cacheSlots(manager.singleBanner).first()
        videoTypes.forEach { vt ->
            when (manager.networkOf(vt.typeSdk)) {
                DspNetwork.YANDEX -> {
                    // Only YANDEX entries become cache slots; other networks are skipped.
                    manager.videoAdList.add(CacheSlot(arrayOf<Any?>(ctx, vt.code, manager.reporter, manager.logger), vt.sort))
                }
                DspNetwork.MY_TARGET -> {}
                DspNetwork.GOOGLE -> {}
                DspNetwork.APPODEAL -> {}
                else -> {}
            }
        }
        // Every slot is shown right away; this list has no separate load call.
        manager.videoAdList.forEach { slot -> slot.show() }

        // Banner adapters are created here but not loaded. For APPODEAL, banner auto caching is
        // turned off right after initialization.
        val bannerEntries = settings.sources(manager.singleBanner).first()
        bannerEntries.forEach { entry ->
            val code = entry.code
            when (manager.networkOf(entry.typeSdk)) {
                DspNetwork.YANDEX -> {
                    manager.banners.add(NoOpBannerAdapter(arrayOf<Any?>(ctx, code, manager.reporter, manager.logger)))
                }
                DspNetwork.MY_TARGET -> {}
                DspNetwork.GOOGLE -> {
                    manager.banners.add(AdMobBannerAdapter(ctx, code, manager.reporter, manager.logger))
                }
                DspNetwork.APPODEAL -> {
                    Appodeal.initialize(ctx, code, Appodeal.BANNER)
                    Appodeal.setAutoCache(Appodeal.BANNER, false)
                    manager.banners.add(AppodealBannerAdapter(ctx, entry.code, manager.reporter, manager.logger))
                }
                else -> {}
            }
        }
        // Set after all banner adapters are in manager.banners, so anything reacting to it finds
        // that list filled.
        manager.adsEnabled.value = true

        // Uses the same network mapping as the interstitial units above, but fills
        // interstitialMoreAds.
        val videoAdUnits = settings.entries(manager.singleBanner).first()
        videoAdUnits.forEach { au ->
            val unit = au.code
            when (manager.networkOf(au.typeSdk)) {
                DspNetwork.YANDEX -> {
                    val args = arrayOf<Any?>(ctx, unit, manager.reporter, manager.logger, manager.loadTimeoutMs, manager.singleBanner)
                    manager.interstitialMoreAds.add(StubInterstitialAd(args, au.sort))
                }
                DspNetwork.MY_TARGET -> {
                    manager.interstitialMoreAds.add(PlaceholderInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, au.sort))
                }
                DspNetwork.GOOGLE -> {
                    manager.interstitialMoreAds.add(NoAdInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, au.sort))
                }
                DspNetwork.APPODEAL -> {
                    Appodeal.initialize(ctx, unit, Appodeal.INTERSTITIAL)
                    manager.interstitialMoreAds.add(AppodealInterstitialAd(ctx as AppCompatActivity, unit, manager.reporter, manager.logger, au.sort))
                }
                else -> {}
            }
        }
        manager.loadInterstitialMore()

        // Rewarded adapters come only from YANDEX bindings and, unlike the lists above, get no
        // load call here.
        val rewardTypes = settings.bindings(manager.singleBanner).first()
        rewardTypes.forEach {
            when (manager.networkOf(it.typeSdk)) {
                DspNetwork.YANDEX -> {
                    val args = arrayOf<Any?>(ctx, it.code, manager.reporter, manager.logger)
                    manager.promoAds.add(RewardedAdapter(args))
                }
                DspNetwork.MY_TARGET -> {}
                DspNetwork.GOOGLE -> {}
                DspNetwork.APPODEAL -> {}
                else -> {}
            }
        }
    }
}
