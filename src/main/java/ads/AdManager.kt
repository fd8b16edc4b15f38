/*
 * Loads and shows full-screen ads and banners for one activity. Providers sit in three lists, one
 * per AdType. fetchAdsOnSequence walks one list in a coroutine and loads providers in order until
 * enough have loaded. The load methods store the returned Job so that the next call cancels it.
 * loadAllAds is the gate a screen calls: it reports the state, then answers through
 * BannerListener, hands over to AdSequenceLoader, or starts fresh loads when nothing is ready.
 * attachBanners rotates the banner list into a container or waits on adsEnabled, while clear and
 * destroyWebViews tear everything down.
 */
package ads

import app.defaults.DefaultValues
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArraySet
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import qn.AdController
import adcommon.DspNetwork
import app.analytics.AdReporter
import adcommon.AdType
import app.logging.Logger
import app.sources.RemoteConfigSource

/**
 * The context passed in must be an AppCompatActivity, because init and each launching method cast
 * it to one; ad jobs run in its lifecycleScope with coroutineContext added.
 */
@SuppressLint("UnsafeOptInUsageError")
class AdManager(
    context: Activity,
    val settings: RemoteConfigSource,
    val reporter: AdReporter,
    val logger: Logger,
    val singleBanner: Boolean,
    val coroutineContext: CoroutineContext,
) : AdController {

    val context: Context = context

    var showIntervalMs = 0
    var loadStartTime = 0L
    /**
     * When not null, a pass of fetchAdsOnSequence that runs out of providers before reaching its
     * load count waits this many milliseconds and starts over; null means no retry.
     */
    var delayMs: Long? = null
    var loadTimeoutMs = 0L

    /**
     * Latest sequence job for each ad type, passed back into fetchAdsOnSequence so that a new
     * sequence cancels the old one first.
     */
    var interstitialJob: Job? = null
    var videoJob: Job? = null
    var interstitialMoreJob: Job? = null

    /**
     * Providers per ad type; fetchAdsOnSequence sorts these lists in place by getMaxCount, so
     * their order changes after a load.
     */
    val videoAds = ArrayList<AdProvider>()
    val interstitialAds = ArrayList<AdProvider>()
    val interstitialMoreAds = ArrayList<AdProvider>()
    val banners = ArrayList<AdContainer>()
    val videoAdList = ArrayList<VideoAdSlot>()
    val promoAds = ArrayList<Resettable>()
    /**
     * attachBanners waits for this to turn true when it has no banners yet.
     */
    val adsEnabled = MutableStateFlow(false)
    /**
     * loadAllAds gives its first-run answer only once this is false.
     */
    var loadPending = true
    /**
     * Banner-waiting coroutines from attachBanners; destroyWebViews cancels them and empties the
     * list.
     */
    val jobs = ArrayList<Job>()
    /**
     * Ad slots to fill: how often a type appears sets how many of its providers one sequence
     * loads, and loadAllAds merges the providers of each listed type.
     */
    var matches: List<AdType> = listOf(AdType.Interstitial)

    init {
        val activity = context as AppCompatActivity
        val data = settings.readyState()
        // Hands the ready state and this manager to LoadOnReadyObserver, observed for the
        // activity's lifecycle.
        data.observe(activity, LoadOnReadyObserver(data, this))
    }

    /**
     * The name is lowercased before comparing, so a decoded constant matches only if it is itself
     * lowercase; several names lead to the same network, and any other name gives NONE.
     */
    fun networkOf(name: String): DspNetwork {
        return when (name.lowercase()) {
            DefaultValues.decodeString(-185593065887400L) -> DspNetwork.MY_TARGET
            DefaultValues.decodeString(-185563001116328L) -> DspNetwork.GOOGLE
            DefaultValues.decodeString(-185661785364136L) -> DspNetwork.MY_TARGET
            DefaultValues.decodeString(-185631720593064L) -> DspNetwork.YANDEX
            DefaultValues.decodeString(-185773454513832L) -> DspNetwork.GOOGLE
            DefaultValues.decodeString(-185790634383016L) -> DspNetwork.MY_TARGET
            DefaultValues.decodeString(-185691850135208L) -> DspNetwork.APPODEAL
            else -> DspNetwork.NONE
        }
    }

    override fun showVideoAd() {
        // Video slots are destroyed before the availability check, on both paths.
        videoAdList.forEach {
            it.destroy()
        }
        // An available interstitial or video provider takes precedence: the event is reported and
        // no video slot is shown.
        if (hasLoadedAd()) {
            reporter.reportVideoAds(
                DefaultValues.decodeString(-233829843588776L),
                videoAdList.map { it.javaClass.simpleName }
            )
            return
        }
        videoAdList.forEach {
            it.isLoaded()
        }
        reporter.reportVideoAds(
            DefaultValues.decodeString(-237317357033128L),
            videoAdList.map { "${it.javaClass.simpleName} ${it.isLoaded()}" }
        )
        logger.log(DefaultValues.decodeString(-237343126836904L), DefaultValues.decodeString(-237270112392872L))
        // Shows every slot in the list, not just the first loaded one.
        for (ad in videoAdList) {
            ad.show()
        }
    }

    fun fetchAdsOnSequence(adType: AdType, currentJob: Job?, function: (Job) -> Unit) {
        val activity = context as AppCompatActivity
        // The list is picked by ordinal, so AdType's order must stay; no entry reaches the else
        // branch.
        val adSpace = when (adType.ordinal) {
            0 -> interstitialAds
            1 -> videoAds
            2 -> interstitialMoreAds
            else -> throw NoWhenBranchMatchedException()
        }

        // An empty list returns before function runs, so the stored job for this type is left as
        // it was.
        if (adSpace.isEmpty()) {
            logger.log(
                DefaultValues.decodeString(-237218572785320L),
                "$adType" + DefaultValues.decodeString(-237145558341288L)
            )
            return
        }
        logger.log(
            DefaultValues.decodeString(-235698154362536L),
            DefaultValues.decodeString(-235625139918504L) + adSpace.map { "${it.javaClass.simpleName} ${it.isLoaded()}" }
        )
        // Lowest getMaxCount is tried first; the sort reorders the shared list itself.
        adSpace.sortBy { it.getMaxCount() }
        // Cancels the previous sequence of this type so that two never run at once.
        currentJob?.cancel()

        // Runs in the activity's lifecycleScope, so it stops when the activity is destroyed.
        val internalJob = activity.lifecycleScope.launch(
            context = coroutineContext,
        ) {
            // Number of providers that have to load before the sequence stops
            var count = if (adType == AdType.InterstitialMore) {
                1
            } else {
                // Example: matches [Interstitial, Interstitial, Video] with three interstitial
                // providers gives min(2, 3) = 2; with one video provider, min(1, 1) = 1.
                minOf(matches.count { it == adType }, adSpace.size)
            }

            for ((index, it) in adSpace.withIndex()) {
                logger.log(
                    DefaultValues.decodeString(-188526528550568L),
                    DefaultValues.decodeString(-188453514106536L) +
                        "$index ${it.javaClass.simpleName}:${it.getMaxCount()}:${it.hashCode()}"
                )
                // A null result counts as a failed load, and the loop moves on to the next
                // provider.
                val loaded = it.loadAd()
                if (loaded != null) {
                    logger.log(
                        DefaultValues.decodeString(-188492168812200L),
                        DefaultValues.decodeString(-188144276461224L) +
                            "$index ${loaded.javaClass.simpleName}:${loaded.getMaxCount()}:${loaded.hashCode()} " +
                            adSpace.map { ad -> "${ad.javaClass.simpleName} ${ad.isLoaded()}" }
                    )
                    // Only successful loads count down.
                    --count
                    // A type missing from matches starts at 0, so its sequence stops after one load.
                    if (count <= 0) {
                        return@launch
                    }
                } else {
                    logger.log(
                        DefaultValues.decodeString(-188054082148008L),
                        DefaultValues.decodeString(-188255945610920L) +
                            "$index ${it.javaClass.simpleName}:${it.getMaxCount()}:${it.hashCode()} " +
                            adSpace.map { ad -> "${ad.javaClass.simpleName} ${ad.isLoaded()}" }
                    )
                }
            }
            // Reached only when the providers ran out before count hit zero.
            val thisDelay = delayMs
            if (thisDelay != null) {
                delay(thisDelay)
                // Starts a new sequence with the old job and the same callback; the callback then
                // stores the new job, and this coroutine ends.
                fetchAdsOnSequence(adType, currentJob, function)
            }
        }
        // Hands the job to the caller right after launching, not after the sequence finishes.
        function(internalJob)
    }

    /**
     * Each load method stores the returned job in its own field, so its next call cancels the
     * running sequence.
     */
    fun loadInterstitial() {
        fetchAdsOnSequence(AdType.Interstitial, interstitialJob) {
            interstitialJob = it
        }
    }

    fun loadInterstitialMore() {
        fetchAdsOnSequence(AdType.InterstitialMore, interstitialMoreJob) {
            interstitialMoreJob = it
        }
    }

    fun loadVideo() {
        fetchAdsOnSequence(AdType.Video, videoJob) {
            videoJob = it
        }
    }

    override fun clear() {
        logger.log(DefaultValues.decodeString(-185060489942696L), DefaultValues.decodeString(-185262353405608L))
        // Each element is cleared while the lists still hold it; only then are the lists emptied
        // and the three sequence jobs cancelled.
        for (i in videoAds) {
            i.clear()
        }
        for (i in banners) {
            i.clear()
        }
        for (i in videoAdList) {
            i.clear()
        }
        for (i in promoAds) {
            i.clear()
        }
        for (i in interstitialMoreAds) {
            i.clear()
        }
        for (i in interstitialAds) {
            i.clear()
        }
        interstitialAds.clear()
        videoAds.clear()
        banners.clear()
        videoAdList.clear()
        promoAds.clear()
        interstitialMoreAds.clear()
        interstitialJob?.cancel()
        videoJob?.cancel()
        interstitialMoreJob?.cancel()
    }

    override fun removeBanners(linearLayout: LinearLayout) {
        linearLayout.removeAllViews()
        // Banners stay in the list after release.
        for (it in banners) {
            it.release()
        }
    }

    override fun loadAllAds(listener: BannerListener) {
        val adSlot = matches
        val activity = context as AppCompatActivity
        // A set, so a type listed twice in matches adds its providers only once.
        val mergedList = ArraySet<AdProvider>()
        for (slot in adSlot) {
            when (slot.ordinal) {
                0 -> mergedList.addAll(interstitialAds)
                1 -> mergedList.addAll(videoAds)
                2 -> mergedList.addAll(interstitialMoreAds)
            }
        }
        // Only a report; the flow continues either way.
        if (hasLoadedAd()) {
            reporter.reportAds(
                DefaultValues.decodeString(-236127651092136L),
                mergedList.map { "${it.javaClass.simpleName} ${it.isLoaded()}" }
            )
        }
        // firstAppRun is process-wide: the first call after loading is done answers false with no
        // ad, and later calls skip this branch.
        if (firstAppRun && !loadPending) {
            reporter.reportAds(
                DefaultValues.decodeString(-236333809522344L),
                mergedList.map { "${it.javaClass.simpleName} ${it.isLoaded()}" }
            )
            firstAppRun = false
            listener.onResult(false)
            return
        }
        // When something is already loaded, AdSequenceLoader takes over and this method does not
        // call onResult.
        if (mergedList.any { it.isLoaded() }) {
            activity.lifecycleScope.launch(
                context = coroutineContext,
                block = AdSequenceLoader(adSlot, this, mergedList, listener)
            )
            return
        }
        // Nothing is loaded: report, start all three sequences, and let the screen continue at
        // once.
        reporter.reportAds(
            DefaultValues.decodeString(-236277974947496L),
            mergedList.map { "${it.javaClass.simpleName} ${it.isLoaded()}" }
        )
        logger.log(DefaultValues.decodeString(-236303744751272L), DefaultValues.decodeString(-235955852400296L))
        loadInterstitial()
        loadVideo()
        loadInterstitialMore()
        listener.onResult(false)
    }

    override fun hasLoadedAd(): Boolean {
        // Checks all three lists whatever matches holds, using isAvailable rather than isLoaded.
        return (interstitialMoreAds + (interstitialAds + videoAds)).any { it.isAvailable() }
    }

    override fun attachBanners(adsContainer: ViewGroup) {
        val activity = context as AppCompatActivity
        logger.log(
            DefaultValues.decodeString(-186237310981800L),
            DefaultValues.decodeString(-185889418630824L) +
                banners.map { it.javaClass.simpleName + ":${it.hashCode()}" }
        )
        if (banners.isNotEmpty()) {
            // singleBanner true binds three banners and false binds one; the same number is passed
            // to bindView.
            val sequence = if (singleBanner) 3 else 1
            logger.log(DefaultValues.decodeString(-185940958238376L), DefaultValues.decodeString(-185867943794344L) + sequence)
            adsContainer.removeAllViews()
            // Rotates the list: each banner is taken from the front and put at the back, so the
            // next call starts further on. Example: [A, B, C, D] with 3 binds A, B, C and leaves
            // [D, A, B, C]; [A, B] with 3 binds A, B, A.
            for (i in 0 until sequence) {
                if (banners.isNotEmpty()) {
                    val banner = banners.removeAt(0)
                    banner.bindView(adsContainer, sequence)
                    banners.add(banner)
                }
            }
        } else {
            // No banners yet: waits on adsEnabled in a job kept in jobs, so destroyWebViews can
            // cancel it.
            jobs.add(
                activity.lifecycleScope.launch {
                    adsEnabled.collect {
                        logger.log(
                            DefaultValues.decodeString(-230612913084072L),
                            DefaultValues.decodeString(-230539898640040L) + it
                        )
                        // Once enabled with banners present, attaches them through the first
                        // branch and cancels this collecting coroutine.
                        if (it && banners.isNotEmpty()) {
                            attachBanners(adsContainer)
                            cancel()
                        }
                    }
                },
            )
            logger.log(DefaultValues.decodeString(-185983907911336L), DefaultValues.decodeString(-186735527188136L))
        }
    }

    override fun destroyWebViews(adsContainer: ViewGroup) {
        // Cancels banner waits first, so none re-attaches into the container being torn down.
        jobs.forEach {
            it.cancel()
        }
        jobs.clear()
        // A copy of the children, since views are removed during the loop.
        val chain = adsContainer.children.toList()
        for (view in chain) {
            // Only WebView children are stopped and destroyed; other views stay.
            if (view is WebView) {
                view.stopLoading()
                view.layoutParams.width = 0
                view.layoutParams.height = 0
                view.isSaveFromParentEnabled = false
                view.removeAllViews()
                // The view leaves the container before destroy is called.
                adsContainer.removeView(view)
                view.destroy()
            }
        }
    }

    companion object {
        /**
         * Shared by every AdManager in the process, not reset per activity.
         */
        var firstAppRun = true
    }
}
