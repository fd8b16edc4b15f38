/*
 * Walks the loaders list of ad types in order. For each type it holds back, shows the loaded
 * provider with the lowest getMaxCount, or asks the manager to reload that type. The shared state
 * is manager.loadStartTime: every step measures elapsed time from it against showIntervalMs, the
 * last step restarts it at now, and a successful show sets it to zero and ends the walk. Results
 * reach the BannerListener through ResultCallback. After a show, a child coroutine in the same
 * scope reloads the shown provider and only logs the outcome.
 */
package ads

import adcommon.AdType
import androidx.collection.ArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.defaults.DefaultValues

/**
 * The loaders list sets the order of the steps; ads is only read for diagnostics, listing each
 * provider with its loaded flag.
 */
class AdSequenceLoader(
    private val loaders: List<AdType>,
    private val manager: AdManager,
    private val ads: ArraySet<AdProvider>,
    private val initialStatus: BannerListener
) : suspend (CoroutineScope) -> Unit {

    /**
     * Being a suspend function of CoroutineScope, an instance can be handed to launch directly;
     * invoke just runs load in that scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = scope.load()

    /**
     * For a non-empty loaders list the listener hears exactly once per call: from the first
     * successful show, or else from the last step. An empty list never calls it.
     */
    suspend fun CoroutineScope.load() {
        loaders.forEachIndexed { index, adType ->
            val isLast = index == loaders.lastIndex
            // Each step builds its own callback and a fresh false status, so no result carries
            // over into the next type.
            val callback = ResultCallback(isLast, initialStatus)
            var status = false
            manager.logger.debug(
                DefaultValues.decodeString(-190171501024936L),
                DefaultValues.decodeString(-190098486580904L) + adType
            )

            // Pairs the type's provider collection with the matching manager reload action.
            val (adsForType, loadNextCall) = when (adType) {
                AdType.Interstitial -> manager.interstitialAds to LoadInterstitialCall(manager)

                AdType.InterstitialMore -> manager.interstitialMoreAds to LoadInterstitialMoreCall(manager)

                AdType.Video -> manager.videoAds to LoadVideoCall(manager)
            }

            // Ascending getMaxCount, first loaded wins: with counts 3, 1 and 2 and the count-1
            // provider not loaded, the count-2 one is chosen. The result is null when no provider
            // of this type is loaded.
            val bestAd = adsForType.sortedWith(PriorityComparator()).firstOrNull {
                it.isLoaded()
            }
            when {
                // showIntervalMs is compared with the milliseconds elapsed since loadStartTime. Inside
                // that window the step neither shows nor reloads.
                System.currentTimeMillis() - manager.loadStartTime < manager.showIntervalMs -> {
                    manager.reporter.report(
                        DefaultValues.decodeString(-190141436253864L) + bestAd?.javaClass?.simpleName,
                        ads.map { "${it::class.java.simpleName} ${it.isLoaded()}" }
                    )
                    manager.logger.debug(
                        DefaultValues.decodeString(-189767774099112L),
                        DefaultValues.decodeString(-189694759655080L) + (System.currentTimeMillis() - manager.loadStartTime) +
                            DefaultValues.decodeString(-189733414360744L) + manager.showIntervalMs + " " +
                            bestAd?.javaClass?.simpleName
                    )
                    // The test ignores the type, so inside the window every step lands here. With
                    // an interval of 30000, a start of 10000 and now at 25000, elapsed is 15000
                    // and each step is held back; only the last one tells the listener false.
                    callback(false)
                    // Moves on to the next type without touching loadStartTime or reloading.
                    return@forEachIndexed
                }

                bestAd == null -> {
                    manager.reporter.report(
                        DefaultValues.decodeString(-189888033183400L) + adType + DefaultValues.decodeString(-189905213052584L),
                        ads.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )
                    manager.logger.debug(
                        DefaultValues.decodeString(-189922392921768L),
                        DefaultValues.decodeString(-189849378477736L) + adType + DefaultValues.decodeString(-189866558346920L) + ads.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )

                    // Status is still false here, so only the last step reports. That step also
                    // restarts the window from now.
                    loadNextCall()
                    if (isLast) {
                        manager.loadStartTime = System.currentTimeMillis()
                    }
                    callback(status)
                }

                // bestAd already passed a loaded filter and the window check failed above, so this
                // normally holds. isLoaded is asked again, and if it now returns false the step
                // falls to else.
                bestAd.isLoaded() && (System.currentTimeMillis() - manager.loadStartTime) >= manager.showIntervalMs -> {
                    manager.reporter.report(
                        DefaultValues.decodeString(-192774251206312L) + bestAd.javaClass.simpleName, adsForType.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )
                    manager.logger.debug(
                        DefaultValues.decodeString(-192808610944680L),
                        DefaultValues.decodeString(-192735596500648L)
                        + bestAd.javaClass.simpleName + " "
                        + adsForType.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )
                    // This result decides both what the listener hears and whether the walk stops.
                    status = bestAd.showAd()

                    // On success this restart is replaced by zero below.
                    if (isLast) {
                        manager.loadStartTime = System.currentTimeMillis()
                    }
                    manager.logger.debug(
                        DefaultValues.decodeString(-192898805257896L),
                        DefaultValues.decodeString(-192963229767336L) + status
                    )

                    callback(status)

                    // The reload runs concurrently as a child of the scope; load does not wait for
                    // it before moving on or returning.
                    launch(block = AdLoadAndReport(bestAd, manager, index, ads))
                    // A non-local return ends load. A zero loadStartTime makes the next elapsed
                    // check exceed showIntervalMs, so the next call is not held back.
                    if (status) {
                        manager.loadStartTime = 0L
                        return
                    }
                }

                else -> {
                    manager.reporter.report(
                        DefaultValues.decodeString(-192538028005032L) + bestAd.javaClass.simpleName, ads.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )
                    manager.logger.debug(
                        DefaultValues.decodeString(-192460718593704L),
                        DefaultValues.decodeString(-192662582056616L) + bestAd.javaClass.simpleName + " " + ads.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        } + " "
                    )
                    // bestAd exists but no longer reports loaded, so the type is reloaded just as
                    // when none was found. Status is false, so only the last step reports.
                    loadNextCall()
                    if (isLast) {
                        manager.loadStartTime = System.currentTimeMillis()
                    }
                    callback(status)
                }
            }
        }
    }

    /**
     * Compares getMaxCount through compareValues. sortedWith is stable, so providers with equal
     * counts keep their collection order.
     */
    private class PriorityComparator : Comparator<AdProvider> {
        override fun compare(o1: AdProvider, o2: AdProvider): Int {
            return compareValues(o1.getMaxCount(), o2.getMaxCount())
        }
    }

    /**
     * Calls loadAd on the shown provider. It logs the step index with the class name, getMaxCount
     * and hash of the returned provider, or of the original ad when loadAd returns null, plus
     * every provider's loaded flag. Nothing else uses the result.
     */
    class AdLoadAndReport(
        private val ad: AdProvider,
        private val manager: AdManager,
        private val index: Int,
        private val ads: ArraySet<AdProvider>
    ) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(self: CoroutineScope) {
            when (val provider = ad.loadAd()) {
                null -> {
                    manager.logger.debug(
                        DefaultValues.decodeString(-193079193884328L),
                        DefaultValues.decodeString(-193006179440296L) + index + " " + ad.javaClass.simpleName + ":" + ad.getMaxCount() + ":" + ad.hashCode() + " " + ads.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )
                }

                else -> {
                    manager.logger.debug(
                        DefaultValues.decodeString(-193465740940968L),
                        DefaultValues.decodeString(-193392726496936L) + index + " " + provider.javaClass.simpleName + ":" + provider.getMaxCount() + ":" + provider.hashCode() + " " + ads.map {
                            "${it::class.java.simpleName} ${it.isLoaded()}"
                        }
                    )
                }
            }
        }
    }

    /**
     * Reload actions per type: Video uses this one (loadVideo), Interstitial uses
     * LoadInterstitialCall, and InterstitialMore uses LoadInterstitialMoreCall.
     */
    private class LoadVideoCall(private val receiver: AdManager) : () -> Unit {
        override fun invoke() {
            return receiver.loadVideo()
        }
    }

    private class LoadInterstitialCall(private val receiver: AdManager) : () -> Unit {
        override fun invoke() {
            return receiver.loadInterstitial()
        }
    }

    private class LoadInterstitialMoreCall(private val receiver: AdManager) : () -> Unit {
        override fun invoke() {
            return receiver.loadInterstitialMore()
        }
    }

    private class ResultCallback(
        private val isLast: Boolean,
        private val callback: BannerListener
    ) : (Boolean) -> Unit {

        /**
         * Failures on earlier steps stay silent; only a success or the last step's outcome is
         * forwarded.
         */
        override fun invoke(success: Boolean) {
            when {
                isLast || success -> callback.onResult(success)
            }
        }
    }
}
