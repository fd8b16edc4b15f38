/*
 * Shows one AdMob banner inside a ViewGroup that the caller passes in. bindView reports a request,
 * builds a new AdView with the unit id and the standard banner size, attaches a listener, and
 * starts the load. The view is put into the group only when the load succeeds; a failed load hides
 * the group instead. Every AdView is kept in adViews until release destroys it, and clear changes
 * nothing.
 */
package ads.banner

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.defaults.DefaultValues
import java.util.Collections
import ads.AdContainer
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.analytics.AdReporter
import app.logging.Logger

/**
 * context is used to build each AdView, and adUnitId goes both to the view and into every tracker
 * report.
 */
class AdMobBannerAdapter(
        private val context: Context,
        private val adUnitId: String,
        private val tracker: AdReporter,
        private val eventLog: Logger,
) : AdContainer {

    /**
     * Starts false and is reset to false after every failed load, so a failure leads to another
     * bindView only while this flag is true.
     */
    private var retryOnFailure: Boolean = false

    // Every AdView made since the last release, destroyed there.
    private val adViews = ArrayList<AdView>()

    /**
     * Silences the lint check for a missing permission over the whole method, which includes the
     * loadAd call.
     */
    @SuppressLint("MissingPermission")
    override fun bindView(
            group: ViewGroup,
            retryCount: Int,
    ) {
        // Reported before any view is created, so each call is counted even when the load later
        // fails.
        tracker.report(
                mapOf(
                        DefaultValues.decodeString(-234349534631592L) to
                                mapOf(
                                        DefaultValues.decodeString(-234396779271848L) to adUnitId
                                )
                )
        )

        // Each call makes its own AdView, and earlier ones are not taken out of the group here.
        val adMobAdView = AdView(context)
        // Tracked before loading so that release can destroy it even if the load never completes.
        adViews.add(adMobAdView)
        adMobAdView.adUnitId = adUnitId
        // The unit id and size must be set before loadAd is called.
        adMobAdView.adSize = AdSize.BANNER

        // The listener captures this call's group and adMobAdView, so each load only ever shows
        // its own view.
        adMobAdView.adListener =
                object : AdListener() {
                    // This callback, like onAdClosed, onAdImpression, onAdOpened and
                    // onAdSwipeGestureClicked, only writes a debug log entry.
                    override fun onAdClicked() {
                        eventLog.d(
                                DefaultValues.decodeString(-231755374384808L),
                                DefaultValues.decodeString(-231987302618792L)
                        )
                    }

                    override fun onAdClosed() {
                        eventLog.d(
                                DefaultValues.decodeString(-231901403272872L),
                                DefaultValues.decodeString(-231583575692968L)
                        )
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // Hidden first so that a container left empty or stale by the failure
                        // takes no space.
                        with(group) { visibility = View.GONE }

                        // The retry calls bindView with the same group and the same unchanged
                        // retryCount, which makes a second AdView.
                        if (retryOnFailure) {
                            bindView(group, retryCount)
                        }
                        // Cleared after the retried bindView has started the new load, so a
                        // failure of that load does not retry again.
                        retryOnFailure = false

                        // group.hashCode() is included so that log lines from different containers
                        // can be told apart.
                        eventLog.d(
                                DefaultValues.decodeString(-230904970860200L),
                                DefaultValues.decodeString(-231136899094184L) +
                                        error.cause +
                                        " " +
                                        error.message +
                                        " " +
                                        group.hashCode()
                        )

                        // The failure report holds a one-entry map that carries the unit id.
                        tracker.report(
                                mapOf(
                                        DefaultValues.decodeString(-231076769552040L) to
                                                Collections.singletonMap(
                                                        DefaultValues.decodeString(
                                                                -231725309613736L
                                                        ),
                                                        adUnitId
                                                )
                                )
                        )
                    }

                    override fun onAdImpression() {
                        eventLog.d(
                                DefaultValues.decodeString(-231493381379752L),
                                DefaultValues.decodeString(-231587870660264L)
                        )
                    }

                    override fun onAdLoaded() {
                        eventLog.d(
                                DefaultValues.decodeString(-231291517916840L),
                                DefaultValues.decodeString(-231386007197352L) +
                                        group.hashCode()
                        )

                        tracker.report(
                                mapOf(
                                        DefaultValues.decodeString(-231437546804904L) to
                                                Collections.singletonMap(
                                                        DefaultValues.decodeString(
                                                                -231373122295464L
                                                        ),
                                                        adUnitId
                                                )
                                )
                        )

                        // removeAllViews runs first so that this AdView is the only child. An
                        // AdView from an earlier call is detached here but stays in adViews until
                        // release.
                        with(group) {
                            removeAllViews()
                            addView(adMobAdView)
                            visibility = View.VISIBLE
                        }
                    }

                    override fun onAdOpened() {
                        eventLog.d(
                                DefaultValues.decodeString(-231652295169704L),
                                DefaultValues.decodeString(-234495563519656L)
                        )
                    }

                    override fun onAdSwipeGestureClicked() {
                        eventLog.d(
                                DefaultValues.decodeString(-234680247113384L),
                                DefaultValues.decodeString(-234637297440424L)
                        )
                    }
                }

        // A default request with nothing added to it.
        val request: AdRequest = AdRequest.Builder().build()
        adMobAdView.loadAd(request)
    }

    /**
     * Destroys the AdViews made so far; the next bindView makes a new one.
     */
    override fun release() {
        // The list is cleared after the views are destroyed, so a second release does not destroy
        // them again.
        adViews.forEach { it.destroy() }
        adViews.clear()
    }

    /**
     * Leaves both the views and the group untouched; only release frees anything.
     */
    override fun clear() {
        // no-op
    }
}
