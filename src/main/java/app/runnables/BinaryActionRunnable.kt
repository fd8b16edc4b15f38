/*
 * Runs a single deferred two-argument action chosen by an opcode. The branch casts target and
 * argument to the types it expects and hands them on. Most branches only forward to a static
 * helper. A few do the work inline: attaching a session, choosing between two cache calls, and
 * building and loading banner views for two ad networks. Most argument casts are nullable, so a
 * null argument reaches the callee. Opcodes 14 and 23 and the final branch cast to non-null types
 * instead, so they throw on a null argument.
 */
package app.runnables

import ads.AdEventHandler
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.android.installreferrer.api.ReferrerDetails
import com.inmobi.media.f_2
import com.inmobi.media.i7_2
import com.inmobi.media.i8_2
import com.inmobi.media.j8_2
import com.inmobi.media.m6_2
import com.inmobi.media.o8_2
import com.inmobi.media.ob_2
import com.inmobi.media.q7_2
import com.inmobi.media.r5_2
import com.inmobi.media.s8
import com.inmobi.media.t1_2
import com.inmobi.media.u1_2
import com.inmobi.media.v5_2
import com.inmobi.media.x0_2
import com.inmobi.media.yc_2
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mobilefuse.sdk.MobileFuseOmniAd
import com.monetization.ads.exo.drm.b_2
import com.monetization.ads.exo.drm.e_2
import com.my.target.j6_2
import com.my.tracker.obfuscated.a_2
import com.my.tracker.obfuscated.m_2
import com.my.tracker.obfuscated.q_2
import com.unity3d.services.banners.UnityBannerSize
import com.yandex.mobile.ads.impl.k5_2
import com.yandex.mobile.ads.impl.nz
import io.bidmachine.analytics.entity.Event
import io.sentry.cache.g_2
import io.sentry.cache.h_2
import io.sentry.protocol.SdkVersion
import org.bidon.mintegral.c_2
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.BannerManager
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$1`
import org.bidon.sdk.ads.banner.`BannerManager$showAd$1$2`
import org.bidon.sdk.ads.banner.BannerView
import org.bidon.sdk.ads.banner.helper.DeviceInfo
import org.bidon.sdk.ads.banner.render.AdRendererImpl
import org.bidon.sdk.auction.ext.getHeight
import org.bidon.sdk.auction.ext.getWidth

/** Runs one of several deferred actions on [target] with [argument], chosen by [opcode]. */
class BinaryActionRunnable(
    val opcode: Int,
    val target: Any,
    val argument: Any?
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> i7_2.a(target as i7_2, argument as yc_2?)
            1 -> m6_2.a(target as m6_2, argument as Context?)
            // For this opcode the target must be a String and the argument a Map or null.
            2 -> ob_2.b(target as String, argument as Map<*, *>?)
            // target is passed without a cast, so this opcode accepts any object as target.
            3 -> q7_2.a(target, argument as q7_2?)
            4 -> r5_2.c(target as r5_2, argument as String?)
            5 -> s8.a(target as i8_2, argument as j8_2?)
            6 -> t1_2.a(target as t1_2, argument as u1_2?)
            7 -> v5_2.a(target as v5_2, argument as o8_2?)
            8 -> x0_2.b(target as f_2, argument as String?)
            9 -> InMobiSdk.c(target as SdkInitializationListener, argument as String?)
            10 -> {
                val ad = target as LevelPlayNativeAd
                // The error may be null and is passed on as it is. When ad.c is null, no callback
                // runs.
                val error = argument as IronSourceError?
                ad.c?.onAdLoadFailed(ad, error)
            }
            11 -> MobileFuseOmniAd.h(target as MobileFuseOmniAd, argument as MobileFuseOmniAd.Position?)
            12 -> AdEventHandler.handleEvent(target as AdEventHandler, argument as k5_2?)
            13 -> {
                val drmSession = target as b_2.d_2
                val eventDispatcher = argument as nz?
                val manager = drmSession.`this$0`
                // The session is attached only when the outer instance's p is nonzero and the
                // session's e flag is unset. ActionRunnable opcode 10 sets e when it releases a
                // session, so a released session is never attached again here.
                if (manager.p != 0 && !drmSession.e) {
                    val looper: Looper = manager.t
                    // Whatever e returns is stored in d. ActionRunnable opcode 10 later calls a(c)
                    // on d.
                    drmSession.d = manager.e(looper, drmSession.c, eventDispatcher, false)
                    manager.n.add(drmSession)
                }
            }
            14 -> {
                val adOverlayInfo = target as e_2.a_2
                val eventDispatcher = argument as e_2
                // Both fields of the info object are forwarded. argument must be non-null because
                // its cast has no question mark.
                eventDispatcher.a(adOverlayInfo.a, adOverlayInfo.b)
            }
            15 -> j6_2.a(target as j6_2, argument as ProgressBar?)
            16 -> a_2.a(target as a_2, argument as Activity?)
            17 -> m_2.x(target as m_2, argument as List<*>?)
            18 -> q_2.c(target as q_2, argument as ReferrerDetails?)
            19 -> io.bidmachine.analytics.tracker.a_2.b(
                target as io.bidmachine.analytics.tracker.a_2,
                argument as Event?
            )
            20 -> io.bidmachine.analytics.tracker.a_2.b_2.b(
                target as io.bidmachine.analytics.tracker.a_2.b_2,
                argument as io.bidmachine.analytics.tracker.network.e_2?
            )
            21 -> {
                val cache = target as g_2
                // The two cases take different paths. A non-null version goes to cache.i under
                // sdk-version.json. A null one calls b_2.a with the .options-cache and
                // sdk-version.json names instead.
                val sdkVersion = argument as SdkVersion?
                if (sdkVersion == null) {
                    io.sentry.cache.b_2.a(cache.a, ".options-cache", "sdk-version.json")
                } else {
                    cache.i(sdkVersion, "sdk-version.json")
                }
            }
            22 -> {
                // breadcrumbs may be null and is forwarded unchecked, together with the
                // .scope-cache and breadcrumbs.json names.
                val cache = target as h_2
                val breadcrumbs = argument as Collection<*>?
                io.sentry.cache.b_2.d(cache.a, breadcrumbs, ".scope-cache", "breadcrumbs.json")
            }
            23 -> {
                val adParams = target as c_2
                val provider = argument as org.bidon.mintegral.impl.a_2
                // The view is built from the application context. It is stored in provider.c
                // before init or load run, so the provider holds it whatever the load does.
                val bannerView = MBBannerView(adParams.a.applicationContext).also {
                    provider.c = it
                }
                // The requested format is mapped to a banner size. For example, Adaptive gets
                // 728x90 on a tablet and 320x50 on a phone, the same sizes used for LeaderBoard
                // and Banner. The when has no else branch, so it must cover every BannerFormat
                // value.
                val bannerSize = when (adParams.b) {
                    BannerFormat.Banner -> BannerSize(4, 320, 50)
                    BannerFormat.LeaderBoard -> BannerSize(5, 728, 90)
                    BannerFormat.MRec -> BannerSize(2, 300, 250)
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet()) BannerSize(
                        5,
                        728,
                        90
                    ) else BannerSize(4, 320, 50)
                }.also {
                    provider.d = it
                }
                // The view is initialised first and then given a listener built from adParams and
                // provider. Only after that is it asked to load from adParams.d, so callbacks from
                // the load always have a listener.
                bannerView.init(bannerSize, adParams.f, adParams.e)
                bannerView.apply {
                    setBannerAdListener(org.bidon.mintegral.impl.b_2(adParams, provider))
                    loadFromBid(adParams.d)
                }
            }
            // Opcodes 24 to 26 only forward to helpers. BannerManager is the target for 24 but the
            // argument for 25.
            24 -> `BannerManager$showAd$1$1`.e(target as BannerManager, argument as Ad?)
            25 -> `BannerManager$showAd$1$2`.a(target as BannerView, argument as BannerManager?)
            26 -> AdRendererImpl.b(target as FrameLayout, argument as View?)
            else -> {
                // Every opcode that no branch matches, whether negative or above 26, ends here.
                // The target must be a Unity ads parameter object and the argument a provider.
                val adParams = target as org.bidon.unityads.impl.c_2
                val provider = argument as org.bidon.unityads.impl.a_2
                // requireNotNull throws IllegalArgumentException when the ad unit id is null,
                // before any view is created.
                val placementId = requireNotNull(adParams.c.adUnitId)
                // Width and height come from the format in adParams.b through the getWidth and
                // getHeight extensions.
                val bannerSize = UnityBannerSize(
                    adParams.b.getWidth(),
                    adParams.b.getHeight()
                )
                com.unity3d.services.banners.BannerView(
                    adParams.a,
                    placementId,
                    bannerSize
                ).also {
                    // provider.c is assigned before the listener is set and load starts, so the
                    // provider already holds the view when callbacks arrive.
                    provider.c = it
                }.apply {
                    setListener(org.bidon.unityads.impl.b_2(provider))
                    load()
                }
            }
        }
    }
}
