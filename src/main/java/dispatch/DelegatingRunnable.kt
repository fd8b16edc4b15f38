/*
 * Carries an opcode and two untyped values and, when run, routes them to one of twenty-seven
 * branches: opcodes 0 to 25, plus a catch-all for any other value. Each branch casts first and
 * second to the pair of types it needs. The caller must therefore build the runnable with the
 * opcode that matches what it captured, because a mismatch surfaces only at run time as a
 * ClassCastException. Several branches do their work inline, such as attaching ad callbacks,
 * building a banner view, writing cache entries and scrolling a carousel.
 */
package dispatch

import android.app.Activity
import android.content.Context
import android.view.WindowInsets

import androidx.recyclerview.widget.LinearLayoutManager

import callbacks.IndexedPaidEventListener
import carousel.CarouselController

import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.m3_2
import com.inmobi.media.p7_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.monetization.ads.common.AdImpressionData
import com.my.target.e2_2
import com.my.target.m2_2
import com.my.target.u5_2
import com.my.tracker.MyTracker
import com.my.tracker.MyTrackerAttribution
import com.my.tracker.obfuscated.m_2
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.vungle.warren.n_2
import events.AdEventRelay
import io.sentry.android.core.AppLifecycleIntegration
import io.sentry.android.core.l_2
import io.sentry.SentryLevel
import io.sentry.l0_2
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import layout.ItemDimens
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.BannerManager
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$1`
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.ads.rewarded.RewardedImpl
import org.bidon.sdk.config.BidonError
import app.runnables.IndexedActionRunnable

/**
 * Runs one of several deferred callbacks, selected by [opcode], on the two captured values.
 */
class DelegatingRunnable(
    val opcode: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Fixes the opcode at 1 and takes its arguments in the reverse order of the primary
     * constructor, so the a_2 value given first is stored as second and the weak reference as
     * first.
     */
    constructor(second: a_2?, first: WeakReference<*>?) : this(1, first, second)

    override fun run() {
        when (this.opcode) {
            0 -> a_2.e.a(this.first as p7_2, this.second as a_2)
            1 -> a_2.k.b(this.second as a_2, this.first as WeakReference<*>)
            2 -> com.inmobi.ads.controllers.b_2.b(this.first as com.inmobi.ads.controllers.b_2, this.second as AdMetaInfo)
            3 -> com.inmobi.ads.controllers.e_2.m(this.first as com.inmobi.ads.controllers.e_2, this.second as String)
            4 -> m3_2.a(this.first as WindowInsets, this.second as Context)
            // The task runs before the IndexedActionRunnable built on the latch. If the task throws, that
            // follow-up never runs.
            5 -> {
                val task = this.first as Runnable
                val latch = this.second as CountDownLatch
                task.run()
                IndexedActionRunnable(latch, 4).run()
            }
            6 -> {
                // The inner view d is attached to c before c is attached to the activity's
                // container; ActionRunnable opcode 12 reverses this by emptying c and removing it
                // from the container.
                val panel = this.first as com.ironsource.mediationsdk.testSuite.a_2
                val suiteActivity = this.second as TestSuiteActivity
                panel.c?.addView(panel.d)
                suiteActivity.container.addView(panel.c)
            }
            7 -> {
                val eventRelay = this.first as AdEventRelay
                // With no listener set on the relay, the impression data is dropped.
                eventRelay.listener?.a(this.second as AdImpressionData)
            }
            8 -> {
                // Fields a and b of the first value are passed to method c of the second value;
                // EventRunnable opcode 12 does the same with method d.
                val eventDispatcher = this.first as com.monetization.ads.exo.drm.e_2.a_2
                (this.second as com.monetization.ads.exo.drm.e_2).c(eventDispatcher.a, eventDispatcher.b)
            }
            9 -> e2_2.b(this.first as e2_2, this.second as Context)
            10 -> m2_2.a(this.first as m2_2, this.second as Context)
            11 -> u5_2.d_2.a(this.first as u5_2.d_2, this.second as String)
            12 -> com.my.tracker.obfuscated.e_2.b(this.first as MyTracker.AttributionListener, this.second as MyTrackerAttribution)
            13 -> m_2.g(this.first as m_2, this.second as m_2.b_2)
            14 -> ShowOperationState.b(this.first as ShowOperationState, this.second as String)
            15 -> io.bidmachine.analytics.tracker.a_2.b_2.a(
                this.first as io.bidmachine.analytics.tracker.a_2.b_2,
                this.second as io.bidmachine.analytics.tracker.network.e_2
            )
            16 -> {
                val integration = this.first as l_2
                integration.e = integration.f(this.second as l0_2, true, null)
            }
            // Reflection reaches the declared addObserver(IHub) method and makes it accessible. A
            // missing method throws NoSuchMethodException, and an exception raised inside
            // addObserver arrives wrapped in InvocationTargetException.
            17 -> AppLifecycleIntegration::class.java.getDeclaredMethod("addObserver", io.sentry.IHub::class.java).apply { isAccessible = true }.invoke(this.first as AppLifecycleIntegration, this.second as io.sentry.IHub)
            18 -> {
                val cache = this.first as io.sentry.cache.g_2
                // A null release goes to b_2.a with the .options-cache directory and the
                // release.json name, while a non-null release is handed to i with the same file
                // name.
                val release = this.second as String?
                if (release == null) {
                    io.sentry.cache.b_2.a(cache.a, ".options-cache", "release.json")
                } else {
                    cache.i(release, "release.json")
                }
            }
            19 -> {
                val cache = this.first as io.sentry.cache.g_2
                val task = this.second as Runnable
                // Catching Throwable keeps a failing task from propagating out of this runnable;
                // the failure is only logged at ERROR through the options' logger.
                try {
                    task.run()
                } catch (e: Throwable) {
                    cache.a.getLogger().log(SentryLevel.ERROR, "Serialization task failed", e)
                }
            }
            20 -> {
                val cache = this.first as io.sentry.cache.h_2
                // Same split as opcode 18, but for transaction.json in .scope-cache: null goes to
                // b_2.a, and a value goes to b_2.d.
                val transaction = this.second as String?
                if (transaction == null) {
                    io.sentry.cache.b_2.a(cache.a, ".scope-cache", "transaction.json")
                } else {
                    io.sentry.cache.b_2.d(cache.a, transaction, ".scope-cache", "transaction.json")
                }
            }
            21 -> {
                val interstitialAd = this.first as InterstitialAd
                val adImpl = this.second as org.bidon.admob.impl.f_2
                // The paid-event listener and full-screen callback are attached before the Fill
                // event is emitted, so both are in place when the fill is reported.
                interstitialAd.setOnPaidEventListener(IndexedPaidEventListener(adImpl, 10))
                val getAd = org.bidon.admob.impl.c_2(adImpl)
                val onClosed = org.bidon.admob.impl.d_2(adImpl)
                interstitialAd.setFullScreenContentCallback(org.bidon.admob.impl.m_2(getAd, onClosed, adImpl))
                val ad = adImpl.getAd()
                // If getAd returns null, the callbacks are still attached but no event is emitted
                // at all.
                if (ad != null) {
                    adImpl.emitEvent(AdEvent.Fill(ad))
                }
            }
            22 -> {
                val adParams = this.first as org.bidon.meta.impl.a_2
                val adImpl = this.second as org.bidon.meta.impl.b_2
                val applicationContext = adParams.a.applicationContext
                // The when covers all four banner formats. Adaptive depends on the device: a
                // tablet gets the height-90 size, and anything else gets the height-50 size.
                val size = when (adParams.b) {
                    BannerFormat.Banner -> AdSize.BANNER_320_50
                    BannerFormat.LeaderBoard -> AdSize.BANNER_HEIGHT_90
                    BannerFormat.MRec -> AdSize.RECTANGLE_HEIGHT_250
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet) AdSize.BANNER_HEIGHT_90 else AdSize.BANNER_HEIGHT_50
                }
                // The view is built on the application context with the placement id from
                // adParams.c, and it is stored in adImpl.c before loading starts.
                val view = AdView(applicationContext, adParams.c, size)
                adImpl.c = view
                view.loadAd(
                    view.buildLoadAdConfig()
                        .withAdListener(org.bidon.meta.impl.c_2(adParams, adImpl))
                        .withBid(adParams.d)
                        .build()
                )
            }
            23 -> `BannerManager$showAd$1$1`.a(this.first as BannerManager, this.second as BidonError)
            24 -> RewardedImpl.a(this.first as RewardedImpl, this.second as Activity)
            25 -> {
                val adImpl = this.first as org.bidon.vungle.impl.b_2
                val adParams = this.second as org.bidon.vungle.b_2
                // Without an ad, no banner is created, and ShowFailed with AdNotReady is emitted
                // instead of Fill.
                val ad = adImpl.getAd()
                if (ad != null) {
                    val placementId = adParams.e
                    val config = adParams.f.value as com.vungle.warren.m_2
                    val listener = org.bidon.vungle.impl.a_2(adParams, adImpl)
                    val banner = n_2.b(placementId, adParams.d, config, listener)
                    if (banner != null) {
                        // The flag h is set only on a non-null banner, but adImpl.c is assigned
                        // either way, so it can become null.
                        banner.h = true
                    }
                    adImpl.c = banner
                    adImpl.emitEvent(AdEvent.Fill(ad))
                } else {
                    adImpl.emitEvent(AdEvent.ShowFailed(BidonError.AdNotReady))
                }
            }
            else -> {
                // For example, with a 1080-pixel-wide screen and an item width of 300, the offset
                // is (1080 - 300) / 2 = 390. If the selected item is not in items, indexOf returns
                // -1, and that position is passed on as is.
                val controller = this.first as CarouselController
                @Suppress("UNCHECKED_CAST")
                val items = this.second as List<Any?>
                // A missing RecyclerView or a null layout manager skips the scroll, while a layout
                // manager of another type fails the cast with a ClassCastException.
                val recyclerView = controller.host.findRecyclerView()
                val layoutManager = recyclerView?.layoutManager as LinearLayoutManager?
                // Centre the selected item horizontally on screen
                layoutManager?.scrollToPositionWithOffset(
                    items.indexOf(controller.selectedItem),
                    (controller.host.requireContext().resources.displayMetrics.widthPixels - ItemDimens.itemWidth) / 2
                )
            }
        }
    }
}
