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
import loaders.BannerLoader
import loaders.MrecLoader
import loaders.NativeLoader

internal class AdLoader(private val manager: AdManager) {

    suspend fun load() {
        val settings = manager.settings
        val ctx = manager.context
        manager.logger.log(
            DefaultValues.decodeString(-188694032275112),
            DefaultValues.decodeString(-188621017831080)
        )
        // Runs before any list below is filled, so each load starts from whatever clear leaves.
        manager.clear()
        manager.logger.log(
            DefaultValues.decodeString(-188805701424808),
            DefaultValues.decodeString(-188732686980776)
        )

        // Suspends until settings emit one config, which may be null, so every value below has a
        // default.
        val config = settings.getConfig().first()
        val splits = if (manager.singleBanner) config?.singleBannerSplits() else config?.splits()
        // Without splits, each banner unit gets exactly one loader.
        val num = splits ?: 1
        val timeout = config?.timeout() ?: 5
        val preload = config?.preload() ?: 5

        manager.loadPending = settings.checkLoadPending()

        // Seconds from the config, falling back to the default setting, then to 0
        val cycleCount = config?.cycleCount() ?: config?.defaultCycleCount()
        // Seconds to milliseconds, for example 3 becomes 3000.
        manager.retryCount = (cycleCount ?: 0) * 1000
        val cooldown = config?.cooldown() ?: 10
        // The default of 10 seconds gives 10000 ms. It must be set here because the Yandex
        // interstitial and Mrec constructors receive it.
        manager.lastLoadTime = cooldown.toLong() * 1000L
        val maxCycles = config?.maxCycles()
        // Without maxCycles, delayMillis keeps its previous value.
        if (maxCycles != null) {
            manager.delayMillis = maxCycles.toLong() * 1000L
        }

        val rawTypes = settings.adUnitTypes()
        manager.adTypes = rawTypes
            .map { str: String ->
                when (str.lowercase()) {
                    DefaultValues.decodeString(-185537231312552) -> AdType.Interstitial
                    DefaultValues.decodeString(-185455626933928) -> AdType.Video
                    else -> AdType.Interstitial
                }
            }
            .ifEmpty {
                // Applies only when settings list no types at all.
                listOf(if (manager.singleBanner) AdType.Video else AdType.Interstitial)
            }

        val placements = settings.interstitialUnits(manager.singleBanner).first()
        placements.forEach { ct ->
            val unit = ct.getCode()
            when (manager.networkOf(ct.networkName)) {
                DspNetwork.YANDEX -> {
                    val args = arrayOf<Any?>(ctx, unit, manager.listener, manager.logger, manager.lastLoadTime, manager.singleBanner)
                    // The cast to AppCompatActivity in the other branches throws if the context is
                    // not one. Yandex loaders take the plain context.
                    manager.interstitialMoreAds.add(StubInterstitialAd(args, ct.priority()))
                }
                DspNetwork.ADMOB -> {
                    manager.interstitialMoreAds.add(PlaceholderInterstitialAd(ctx as AppCompatActivity, unit, manager.listener, manager.logger, ct.priority()))
                }
                DspNetwork.YAPPY -> {
                    manager.interstitialMoreAds.add(NoAdInterstitialAd(ctx as AppCompatActivity, unit, manager.listener, manager.logger, ct.priority()))
                }
                DspNetwork.APPODEAL -> {
                    // Appodeal is initialised for each unit before its adapter is created.
                    Appodeal.initialize(ctx, unit, Appodeal.INTERSTITIAL)
                    manager.interstitialMoreAds.add(AppodealInterstitialAd(ctx as AppCompatActivity, unit, manager.listener, manager.logger, ct.priority()))
                }
                else -> {}
            }
        }
        // Starts loading only after every placement has been added.
        manager.loadInterstitial()

        val positions = settings.banners(manager.singleBanner).first()
        positions.forEach { bt ->
            val unit = bt.getCode()
            // One loader per configured split
            when (manager.networkOf(bt.networkName)) {
                // With num 3, each Yandex unit gets three loaders. If num is 0 or negative, none
                // are added.
                DspNetwork.YANDEX -> (0 until num).forEach {
                    manager.interstitialAds.add(MrecLoader(arrayOf<Any?>(ctx, unit, manager.listener, manager.logger, manager.lastLoadTime), bt.priority()))
                }
                DspNetwork.ADMOB -> (0 until num).forEach {
                    manager.interstitialAds.add(NativeLoader(ctx as AppCompatActivity, unit, manager.listener, manager.logger, bt.priority()))
                }
                DspNetwork.YAPPY -> (0 until num).forEach {
                    manager.interstitialAds.add(BannerLoader(ctx as AppCompatActivity, unit, manager.listener, manager.logger, bt.priority()))
                }
                // Appodeal units get no banner loaders here.
                DspNetwork.APPODEAL -> {}
                else -> {}
            }
        }
        manager.loadVideo()

        val videoTypes = settings.cacheSlots(manager.singleBanner).first()
        videoTypes.forEach { vt ->
            when (manager.networkOf(vt.networkName)) {
                DspNetwork.YANDEX -> {
                    manager.videoAdList.add(CacheSlot(arrayOf<Any?>(ctx, vt.getCode(), manager.listener, manager.logger), vt.priority()))
                }
                DspNetwork.ADMOB -> {}
                DspNetwork.YAPPY -> {}
                DspNetwork.APPODEAL -> {}
                else -> {}
            }
        }
        // Every slot is shown right after it is built, and only Yandex entries produce slots.
        manager.videoAdList.forEach { slot -> slot.show() }

        val bannerEntries = settings.sources(manager.singleBanner).first()
        bannerEntries.forEach { entry ->
            val code = entry.getCode()
            when (manager.networkOf(entry.networkName)) {
                DspNetwork.YANDEX -> {
                    entry.prefetch()
                    manager.banners.add(NoOpBannerAdapter(arrayOf<Any?>(ctx, code, manager.listener, manager.logger)))
                }
                DspNetwork.ADMOB -> {}
                DspNetwork.YAPPY -> {
                    entry.prefetch()
                    manager.banners.add(AdMobBannerAdapter(ctx, code, manager.listener, manager.logger))
                }
                DspNetwork.APPODEAL -> {
                    Appodeal.initialize(ctx, code, Appodeal.BANNER)
                    // Auto caching is turned off so Appodeal caches banners only when asked.
                    Appodeal.setAutoCache(Appodeal.BANNER, false)
                    entry.prefetch()
                    manager.banners.add(AppodealBannerAdapter(ctx, entry.getCode(), manager.listener, manager.logger))
                }
                else -> {}
            }
        }
        // Set once banners exist, before the video and rewarded units below are added.
        manager.adsEnabled.value = true

        val videoAdUnits = settings.entries(manager.singleBanner).first()
        videoAdUnits.forEach { au ->
            val unit = au.getCode()
            when (manager.networkOf(au.networkName)) {
                DspNetwork.YANDEX -> {
                    val args = arrayOf<Any?>(ctx, unit, manager.listener, manager.logger, manager.lastLoadTime, manager.singleBanner)
                    manager.videoAds.add(StubInterstitialAd(args, au.priority()))
                }
                DspNetwork.ADMOB -> {
                    manager.interstitialMoreAds.add(PlaceholderInterstitialAd(ctx as AppCompatActivity, unit, manager.listener, manager.logger, au.priority()))
                }
                DspNetwork.YAPPY -> {
                    manager.videoAds.add(NoAdInterstitialAd(ctx as AppCompatActivity, unit, manager.listener, manager.logger, au.priority()))
                }
                DspNetwork.APPODEAL -> {
                    Appodeal.initialize(ctx, unit, Appodeal.INTERSTITIAL)
                    manager.videoAds.add(AppodealInterstitialAd(ctx as AppCompatActivity, unit, manager.listener, manager.logger, au.priority()))
                }
                else -> {}
            }
        }
        // Runs after all video units are added.
        manager.loadInterstitialMore()

        val rewardTypes = settings.bindings(manager.singleBanner).first()
        // Only Yandex entries produce rewarded adapters. The other networks are skipped.
        rewardTypes.forEach {
            when (manager.networkOf(it.networkName)) {
                DspNetwork.YANDEX -> {
                    val args = arrayOf<Any?>(ctx, it.getCode(), manager.listener, manager.logger)
                    it.prefetch()
                    manager.promoAds.add(RewardedAdapter(args))
                }
                DspNetwork.ADMOB -> {}
                DspNetwork.YAPPY -> {}
                DspNetwork.APPODEAL -> {}
                else -> {}
            }
        }
    }
}
