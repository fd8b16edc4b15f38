/*
 * Runs a single deferred action on one target, with the same shape and constructor order as
 * ActionRunnable but a different table of opcodes. Most branches forward the cast target to a
 * static helper. The inline branches count down a latch, reattach a web view, release a layout's
 * children, stretch a video view, or scroll a station list to the selected station. Any opcode
 * that no branch matches, whether negative or above 24, goes to the final branch, which expects a
 * RadioTvFragment. A target of the wrong type throws ClassCastException when run is called.
 */
package app.runnables

import ads.YandexAdHolder
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.inmobi.media.l8_2
import com.inmobi.media.p5_2
import com.inmobi.media.qc_2
import com.inmobi.media.z1_2
import com.inmobi.media.z2_2
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.mediationsdk.testSuite.e.b_2
import com.mobilefuse.sdk.AdRendererContainer
import com.mobilefuse.sdk.AdmCacheMonitor
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.SdkInitListener
import com.mobilefuse.sdk.mraid.MraidAdRenderer
import com.mobilefuse.sdk.mraid.MraidAdRendererContainer
import com.mobilefuse.sdk.vast.VastAdRenderer
import com.my.target.m2_2
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.banners.BannerView
import divview.DivLayout
import java.util.concurrent.CountDownLatch
import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment
import viewrelease.ViewReleaser
import androidx.core.view.children

/** Runs one of several deferred actions on [target], chosen by [opcode]. */
class IndexedActionRunnable(val target: Any, val opcode: Int) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> l8_2.C(target as l8_2)
            1 -> p5_2.d(target as p5_2)
            2 -> qc_2.a(target as qc_2)
            3 -> z2_2.b(target as z1_2)
            // Each run lowers the latch count by one. Threads waiting in await continue only once
            // the count reaches zero.
            4 -> (target as CountDownLatch).countDown()
            5 -> {
                // Put the web view back into the container if it has been detached
                val activity = target as TestSuiteActivity
                // The swap happens only when the wrapper's c has no parent. In that case b is
                // removed, c is added to fill the container, and then a runs. If c is already
                // attached, nothing changes.
                if (activity.mWebViewWrapper.c.parent == null) {
                    activity.mContainer.removeView(activity.mWebViewWrapper.b)
                    activity.mContainer.addView(
                        activity.mWebViewWrapper.c,
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                    activity.mWebViewWrapper.a()
                }
            }
            // This branch only sets the flag f.
            6 -> (target as b_2).f = true
            7 -> (target as b_2.b).onUIReady()
            8 -> AdRendererContainer.a(target as AdRendererContainer)
            9 -> AdmCacheMonitor.a(target as AdmCacheMonitor)
            10 -> MobileFuse.a(target as SdkInitListener)
            11 -> MobileFuseInterstitialAd.d(target as MobileFuseInterstitialAd)
            12 -> MobileFuseRewardedAd.a(target as MobileFuseRewardedAd)
            13 -> MraidAdRenderer.j(target as MraidAdRenderer)
            14 -> MraidAdRendererContainer.d(target as MraidAdRendererContainer)
            15 -> VastAdRenderer.b(target as VastAdRenderer)
            // With a null ad, neither a nor c runs. Otherwise a runs before c.
            16 -> (target as YandexAdHolder).ad?.run {
                a()
                c()
            }
            17 -> m2_2.b(target as m2_2)
            18 -> com.my.tracker.obfuscated.x_2.a(target as com.my.tracker.obfuscated.x_2)
            19 -> BiddingBaseManager.a(target as BiddingBaseManager)
            20 -> BannerView.a(target as BannerView)
            21 -> {
                // Release every child view before removing them
                val divView = target as DivLayout
                // Each child is handed to ViewReleaser with the layout's release visitor before
                // removeAllViews runs, because after removal the children can no longer be reached
                // through children.
                for (view in divView.children) {
                    ViewReleaser.release(divView.`getReleaseViewVisitor$div_release`(), view)
                }
                divView.removeAllViews()
            }
            22 -> {
                val view: View = target as VideoWebView
                // The existing layoutParams object is changed in place and is read without a null
                // check. Both dimensions fill the parent, and all padding is cleared.
                view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                view.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                view.setPadding(0, 0, 0, 0)
            }
            23 -> {
                (target as ChannelsListFragment).binding?.channelRecyclerView?.scrollToPosition(0)
            }
            24 -> {
                val fragment = target as RadioFragment
                // Nothing happens while the binding is null.
                if (fragment.binding != null) {
                    // The position falls back to 0 when there is no adapter or its list is null.
                    // If the station is not in the list, indexOf gives -1, which is passed on as
                    // it is. For example, items [A, B, C] with station B scroll to position 1.
                    var pos = 0
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        val items = adapter.i.f
                        if (items != null) {
                            pos = items.indexOf(fragment.station)
                        }
                    }
                    fragment.scrollToPosition(pos)
                }
            }
            else -> {
                // This repeats the lookup from opcode 24, but reads the stationAdapter of a
                // RadioTvFragment.
                val fragment = target as RadioTvFragment
                if (fragment.binding != null) {
                    var pos = 0
                    val adapter = fragment.stationAdapter
                    if (adapter != null) {
                        val items = adapter.i.f
                        if (items != null) {
                            pos = items.indexOf(fragment.station)
                        }
                    }
                    fragment.scrollToPosition(pos)
                }
            }
        }
    }
}
