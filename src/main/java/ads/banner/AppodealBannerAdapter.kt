/*
 * Shows an Appodeal banner inside the caller's ViewGroup by going through the SDK's static
 * Appodeal calls. bindView logs and reports a request, takes the SDK's banner view for the
 * context, registers banner callbacks, and starts caching. When the load succeeds, that view
 * replaces the group's children, the group becomes visible and the banner is shown. A failed load
 * hides the group. The context must be an Activity, because cache and show cast it, and any other
 * Context throws ClassCastException. show, cache and destroy are all passed the same constant 4.
 */
package ads.banner

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.defaults.DefaultValues
import java.util.Collections
import ads.AdContainer
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerCallbacks
import app.analytics.AdReporter
import app.logging.Logger

class AppodealBannerAdapter(
        private val context: Context,
        private val adUnitId: String,
        private val tracker: AdReporter,
        private val eventLog: Logger,
) : AdContainer {

    /**
     * Starts false and is reset after each failed load, so a failure calls bindView again only
     * while this flag is true.
     */
    private var retryOnFailure: Boolean = false

    /**
     * Silences the lint check for a missing permission over the whole method.
     */
    @SuppressLint("MissingPermission")
    override fun bindView(
            group: ViewGroup,
            retryCount: Int,
    ) {
        // The log entry and the request report come before any SDK call, so each call is counted
        // even if caching fails.
        eventLog.d(
                DefaultValues.decodeString(-235165578417832L),
                DefaultValues.decodeString(-234856340772520L)
        )

        tracker.report(
                mapOf(
                        DefaultValues.decodeString(-234766146459304L) to
                                mapOf(
                                        DefaultValues.decodeString(-234813391099560L) to adUnitId
                                )
                )
        )

        // This is the same object that is later cast to Activity for cache and show.
        val appodealContext = context
        // The view is fetched before the load starts, and this same view is the one added to the
        // group once the load succeeds.
        val bannerView = Appodeal.getBannerView(appodealContext)

        // The callbacks capture this call's group and bannerView, and they are registered before
        // cache so that the result of the load reaches them.
        Appodeal.setBannerCallbacks(
                object : BannerCallbacks {
                    // height and isPrecache are ignored, so every load, precached or not, fills
                    // the group and shows the banner.
                    override fun onBannerLoaded(height: Int, isPrecache: Boolean) {

                        eventLog.d(
                                DefaultValues.decodeString(-229539171260072L),
                                DefaultValues.decodeString(-229779689428648L) +
                                        group.hashCode()
                        )

                        tracker.report(
                                mapOf(
                                        DefaultValues.decodeString(-229693790082728L) to
                                                Collections.singletonMap(
                                                        DefaultValues.decodeString(
                                                                -229354487666344L
                                                        ),
                                                        adUnitId
                                                )
                                )
                        )

                        // The old children are removed so that bannerView becomes the group's only
                        // child before it is made visible.
                        with(group) {
                            removeAllViews()
                            addView(bannerView)
                            visibility = View.VISIBLE
                        }

                        // show runs only after the view is attached and visible, and it casts the
                        // context to Activity again.
                        Appodeal.show(appodealContext as Activity, 4)
                    }

                    override fun onBannerFailedToLoad() {

                        // group.hashCode() tells apart the log lines of different containers.
                        eventLog.d(
                                DefaultValues.decodeString(-232391029544616L),
                                DefaultValues.decodeString(-232494108759720L) +
                                        group.hashCode()
                        )

                        // Hidden so that an empty container takes no space after the failure.
                        with(group) { visibility = View.GONE }

                        // The retry passes the same group and the same unchanged retryCount.
                        if (retryOnFailure) {
                            bindView(group, retryCount)
                        }
                        // Cleared after the retry has started, so a second failure does not retry
                        // again.
                        retryOnFailure = false

                        tracker.report(
                                mapOf(
                                        DefaultValues.decodeString(-232451159086760L) to
                                                Collections.singletonMap(
                                                        DefaultValues.decodeString(
                                                                -232000187520680L
                                                        ),
                                                        adUnitId
                                                )
                                )
                        )
                    }

                    // This callback, like the click, show-failure and expiry callbacks below, only
                    // writes a debug log entry.
                    override fun onBannerShown() {
                        eventLog.d(
                                DefaultValues.decodeString(-232038842226344L),
                                DefaultValues.decodeString(-232141921441448L)
                        )
                    }

                    override fun onBannerClicked() {
                        eventLog.d(
                                DefaultValues.decodeString(-233073929344680L),
                                DefaultValues.decodeString(-232627252745896L)
                        )
                    }

                    override fun onBannerShowFailed() {
                        eventLog.d(
                                DefaultValues.decodeString(-232202050983592L),
                                DefaultValues.decodeString(-232854886012584L)
                        )
                    }

                    override fun onBannerExpired() {
                        eventLog.d(
                                DefaultValues.decodeString(-232558533269160L),
                                DefaultValues.decodeString(-232799051437736L)
                        )
                    }
                }
        )

        // Starts the load, and its outcome arrives through the callbacks registered above.
        Appodeal.cache(appodealContext as Activity, 4)
    }

    /**
     * Logs first and then tears down through the SDK with the same constant 4 that cache and show
     * use.
     */
    override fun release() {
        eventLog.d(
                DefaultValues.decodeString(-233589325420200L),
                DefaultValues.decodeString(-233554965681832L)
        )
        Appodeal.destroy(4)
    }

    /**
     * Nothing is cleared here; release is the only teardown.
     */
    override fun clear() {
        // no-op
    }
}
