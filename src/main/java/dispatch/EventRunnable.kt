/*
 * Holds an opcode and two untyped values and, when run, hands them to one of thirty branches:
 * opcodes 0 to 28, plus a catch-all for all other values. Most branches cast both values to fixed
 * types and forward them to a helper called on the class. A few branches read a listener and call
 * it directly, flush a hub, or set up frame metrics. As in the sibling runnables, a value of the
 * wrong type is caught only at run time by the cast.
 */
package dispatch

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Choreographer

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.banner.a_2
import com.inmobi.media.c5_2
import com.inmobi.media.d2_2
import com.inmobi.media.f2_2
import com.inmobi.media.l8_2
import com.inmobi.media.la_2
import com.inmobi.media.r5_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.mobilefuse.sdk.MobileFuseOmniAd
import com.my.target.ea_2
import com.my.target.k1_2
import com.my.target.p5_2
import com.my.target.z4_2
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.yandex.mobile.ads.impl.a90
import com.yandex.mobile.ads.impl.d01
import com.yandex.mobile.ads.impl.d5_2
import com.yandex.mobile.ads.impl.ef_2
import com.yandex.mobile.ads.impl.eo0
import com.yandex.mobile.ads.impl.f01
import com.yandex.mobile.ads.impl.fo0
import com.yandex.mobile.ads.impl.g01
import com.yandex.mobile.ads.impl.hb_2
import com.yandex.mobile.ads.impl.k5_2
import com.yandex.mobile.ads.impl.oa0
import com.yandex.mobile.ads.impl.sc1
import com.yandex.mobile.ads.impl.z2_2
import events.AdEventRelay
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.SentryLevel
import io.sentry.IHub
import io.sentry.SentryOptions
import io.sentry.k_2
import io.sentry.l0_2

/**
 * Runs one of several deferred callbacks, selected by [opcode], on the two captured values.
 */
class EventRunnable(
    val opcode: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    override fun run() {
        // An opcode below 0 or above 28 lands in the else branch, which expects a frame-metrics
        // collector and options.
        when (this.opcode) {
            0 -> com.inmobi.ads.controllers.c_2.A(this.first as com.inmobi.ads.controllers.c_2, this.second as AdMetaInfo)
            1 -> com.inmobi.ads.controllers.d_2.C(this.first as com.inmobi.ads.controllers.d_2, this.second as AdMetaInfo)
            2 -> com.inmobi.ads.controllers.e_2.l(this.first as com.inmobi.ads.controllers.e_2, this.second as InMobiAdRequestStatus)
            3 -> com.inmobi.ads.controllers.e_2.n(this.first as com.inmobi.ads.controllers.e_2, this.second as a_2)
            4 -> com.inmobi.ads.controllers.e_2.s(this.first as com.inmobi.ads.controllers.e_2, this.second as Map<*, *>)
            5 -> f2_2.a(this.first as d2_2, this.second as c5_2)
            6 -> l8_2.F(this.first as l8_2, this.second as AdMetaInfo)
            7 -> {
                la_2.a(this.first as la_2, this.second as String)
            }
            8 -> r5_2.a(this.first as r5_2, this.second as String)
            9 -> {
                val nativeAd = this.first as LevelPlayNativeAd
                val adInfo = this.second as AdInfo
                // The listener is read from field c of the ad and may be null, in which case the
                // click is not reported.
                val listener: LevelPlayNativeAdListener? = nativeAd.c
                listener?.onAdClicked(nativeAd, adInfo)
            }
            10 -> MobileFuseOmniAd.g(this.first as MobileFuseOmniAd, this.second as MobileFuseOmniAd.AdState)
            11 -> {
                val impressionListener = this.first as AdEventRelay
                // A relay without a listener silently drops the event.
                impressionListener.listener?.a(this.second as z2_2)
            }
            12 -> {
                // Mirrors DelegatingRunnable opcode 8, but calls d instead of c on the second
                // value with the dispatcher's a and b fields.
                val eventDispatcher = this.first as com.monetization.ads.exo.drm.e_2.a_2
                (this.second as com.monetization.ads.exo.drm.e_2).d(eventDispatcher.a, eventDispatcher.b)
            }
            13 -> ea_2.b(this.first as ea_2, this.second as String)
            14 -> k1_2.b(this.first as k1_2, this.second as Map<*, *>)
            15 -> p5_2.a(this.first as p5_2, this.second as Context)
            16 -> z4_2.a(this.first as z4_2, this.second as Context)
            17 -> BiddingBaseManager.b(this.first as BiddingBaseManager, this.second as String)
            18 -> ShowOperationState.a(this.first as ShowOperationState, this.second as UnityAds.UnityAdsShowCompletionState)
            19 -> a90.a(this.first as a90, this.second as String)
            20 -> d01.c(this.first as d01, this.second as hb_2)
            21 -> ef_2.b(this.first as ef_2, this.second as k5_2)
            22 -> eo0.d(this.first as eo0, this.second as fo0)
            23 -> f01.b(this.first as f01, this.second as oa0)
            24 -> {
                // Unlike most branches, the helper's own type comes second here: the d5_2 value is
                // passed first and the g01 value second.
                g01.b(this.first as d5_2, this.second as g01)
            }
            25 -> oa0.b(this.first as oa0, this.second as Activity)
            26 -> sc1.b(this.first as sc1, this.second as SurfaceTexture)
            27 -> {
                (this.first as k_2).a(this.second as l0_2)
            }
            // The flush timeout from the options is handed to flush on each run.
            28 -> {
                val hub = this.first as IHub
                hub.flush((this.second as SentryOptions).getFlushTimeoutMillis())
            }
            else -> {
                // The collector's declared choreographer field is overwritten by reflection with
                // the Choreographer of whichever thread runs this branch.
                val frameMetrics = this.first as SentryFrameMetricsCollector
                val options = this.second as SentryOptions
                try {
                    // Choreographer.getInstance throws IllegalStateException on a thread without a
                    // Looper. That exception, or a missing field, is caught as a Throwable and
                    // logged at ERROR, and the field is left unchanged.
                    SentryFrameMetricsCollector::class.java.getDeclaredField("choreographer").apply { isAccessible = true }.set(frameMetrics, Choreographer.getInstance())
                } catch (e: Throwable) {
                    options.getLogger().log(
                        SentryLevel.ERROR,
                        "Error retrieving Choreographer instance. Slow and frozen frames will not be reported.",
                        e
                    )
                }
            }
        }
    }
}
