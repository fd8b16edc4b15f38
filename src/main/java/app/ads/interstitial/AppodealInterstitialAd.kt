/*
 * Wraps the Appodeal SDK interstitial behind the AdProvider interface. The constructor registers
 * SDK callbacks that log events and send analytics maps tagged with placement and placementId. The
 * callbacks also keep the shown flag, and onInterstitialShown is the only place that sets it to
 * true. loadAd does not ask the SDK for an ad: it only reports an event and returns this. showAd
 * and isLoaded query Appodeal.isLoaded directly.
 */
package app.ads.interstitial

import ads.AdProvider
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AdReporter
import app.logging.Logger
import app.defaults.DefaultValues
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * callback is the activity handed to Appodeal.show. placementId serves as the suffix on reported
 * values and as the result of getMaxCount.
 */
class AppodealInterstitialAd(
    private val callback: AppCompatActivity,
    private val placement: String,
    private val eventSink: AdReporter,
    private val logger: Logger,
    private val placementId: Int?
) : AdProvider {
    /**
     * isAvailable returns this directly. It becomes true only in onInterstitialShown and is reset
     * by expiry, a show failure, showAd and clear.
     */
    private var shown = false

    init {
        // Registration happens during construction, so SDK events reach these handlers as soon as
        // the instance exists.
        Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
            override fun onInterstitialClicked() {
               logger.log(DefaultValues.decodeString(-190905940432552L), DefaultValues.decodeString(-189497191159464L))
            }

            override fun onInterstitialClosed() {
                logger.log(DefaultValues.decodeString(-189454241486504L), DefaultValues.decodeString(-189557320701608L))

            }

            override fun onInterstitialExpired() {
                // An expired ad can no longer count as shown, so the flag is reset before logging.
                shown = false
                logger.log(DefaultValues.decodeString(-189235198154408L), DefaultValues.decodeString(-189338277369512L))
            }

            override fun onInterstitialFailedToLoad() {
                logger.log(DefaultValues.decodeString(-190691192067752L), DefaultValues.decodeString(-190244515468968L))
                // The reported value is a fixed prefix followed by placement, a colon and
                // placementId. For example, placement "home" with id 3 gives prefix + "home:3",
                // and a null id gives prefix + "home:null".
                eventSink.report(
                    mapOf(
                        DefaultValues.decodeString(-190454968866472L) to
                                DefaultValues.decodeString(-190369069520552L) + placement + ":" + placementId
                    )
                )
            }

            override fun onInterstitialLoaded(isPrecache: Boolean) {
                logger.log(
                    DefaultValues.decodeString(-190600997754536L),
                    DefaultValues.decodeString(-190704076969640L) + this@AppodealInterstitialAd.hashCode()
                )

                eventSink.report(
                    mapOf(
                        DefaultValues.decodeString(-190755616577192L) to
                                DefaultValues.decodeString(-190648242394792L) + placement + ":" + placementId
                    )
                )
            }

            override fun onInterstitialShowFailed() {
                // The flag is reset before reporting, so isAvailable is already false when the
                // analytics event goes out.
                shown = false
                eventSink.report(
                    mapOf(
                        DefaultValues.decodeString(-191288192521896L) to
                            DefaultValues.decodeString(-191202293175976L) + placement + ":" + placementId
                    )
                )
                logger.log(DefaultValues.decodeString(-191245242848936L), DefaultValues.decodeString(-190798566250152L))

            }

            override fun onInterstitialShown() {
                shown = true
                logger.log(DefaultValues.decodeString(-190412019193512L), DefaultValues.decodeString(-191064854222504L))
            }
        })
    }

    override fun getMaxCount(): Int? = placementId
    override fun isAvailable(): Boolean = shown

    /**
     * Both branches resume the continuation at once with false. The caller therefore does not wait
     * for the ad to close, and the result does not tell whether an ad appeared.
     */
    override suspend fun showAd(): Boolean = suspendCancellableCoroutine { continuation ->
        if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
            // The ad is shown only when the SDK reports a loaded interstitial. The analytics map
            // nests a second map that carries the placement.
            Appodeal.show(callback, Appodeal.INTERSTITIAL)
            eventSink.report(
                mapOf(
                    DefaultValues.decodeString(-187942412998312L) to mapOf(
                        DefaultValues.decodeString(-187603110581928L) to placement
                    )
                )
            )
            shown = false
            continuation.resume(false)
        } else {
            shown = false
            continuation.resume(false)
        }

    }

    /**
     * Resets the flag and then destroys the SDK's interstitial. A later isLoaded depends on the
     * SDK's state after this call.
     */
    override fun clear() {
        shown = false
        Appodeal.destroy(Appodeal.INTERSTITIAL)
    }

    override fun isLoaded(): Boolean = Appodeal.isLoaded(Appodeal.INTERSTITIAL)

    /**
     * Only reports a load event whose nested map names the placement. It always returns this, so a
     * caller never receives null from this provider.
     */
    override suspend fun loadAd(): AdProvider? {
        eventSink.report(
            mapOf(
                DefaultValues.decodeString(-187968182802088L) to mapOf(
                    DefaultValues.decodeString(-187903758292648L) to placement
                )
            )
        )
        return this
    }
}
