/*
 * Runs a single deferred action chosen by an integer opcode. The branch casts the stored target to
 * the type that opcode expects and calls into it, so a mismatched target fails with
 * ClassCastException only when run is called, not at construction. Any opcode that no branch
 * matches, whether negative or above 23, falls to the last branch, which treats the target as a
 * RadiosListFragment. run keeps no state of its own and runs on whichever thread executes the
 * Runnable.
 */
package app.runnables

import ads.YandexAdHolder
import android.app.Activity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.inmobi.media.f_2
import com.inmobi.media.p5_2
import com.inmobi.media.r5_2
import com.inmobi.media.v2_2
import com.inmobi.media.x0_2
import com.inmobi.media.yb_2
import com.inmobi.unifiedId.InMobiUnifiedIdInterface
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.mobilefuse.sdk.AdRendererContainer
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.MobileFuseOmniAd
import com.monetization.ads.exo.drm.b_2
import com.my.target.common.views.StarsRatingView
import com.my.target.qa_2
import com.my.target.r8_2
import com.my.tracker.obfuscated.a_2
import com.my.tracker.obfuscated.m_2
import com.my.tracker.obfuscated.q_2
import com.my.tracker.obfuscated.s0_2
import com.my.tracker.recsys.OfferRequest
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment
import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment

/** Runs one of several deferred actions on [target], chosen by [opcode]. */
class ActionRunnable(
    val target: Any,
    val opcode: Int
) : Runnable {
    override fun run() {
        when (opcode) {
            0 -> p5_2.b(target as p5_2)
            1 -> r5_2.a(target as r5_2)
            2 -> v2_2.a(target as v2_2)
            3 -> x0_2.b(target as f_2)
            // The cast is unchecked on the map's key and value types, so only a non-Map target
            // fails here.
            4 -> yb_2.a(target as Map<*, *>)
            5 -> InMobiUnifiedIdService.b(target as InMobiUnifiedIdInterface)
            6 -> AdRendererContainer.a(target as AdRendererContainer)
            7 -> MobileFuseBannerAd.c(target as MobileFuseBannerAd)
            8 -> MobileFuseOmniAd.c(target as MobileFuseOmniAd)
            // When the holder's ad is null, d() is not called and nothing else happens.
            9 -> (target as YandexAdHolder).ad?.d()
            10 -> {
                val drmSession = target as b_2.d_2
                // The e flag limits this branch to one run per session: the first run sets e to
                // true, so a later run on the same session skips both the call on d and the
                // removal from `this$0`.n. BinaryActionRunnable opcode 13 checks the same flag
                // before it adds a session.
                if (!drmSession.e) {
                    drmSession.d?.a(drmSession.c)
                    // This is the counterpart of the n.add in BinaryActionRunnable opcode 13.
                    drmSession.`this$0`.n.remove(drmSession)
                    drmSession.e = true
                }
            }
            11 -> StarsRatingView.a(target as StarsRatingView)
            12 -> (target as qa_2).b()
            13 -> (target as r8_2).b()
            14 -> a_2.c(target as a_2)
            15 -> m_2.v(target as m_2)
            16 -> q_2.b(target as q_2)
            17 -> s0_2.b(target as s0_2)
            18 -> OfferRequest.c(target as OfferRequest)
            19 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener)
            20 -> io.bidmachine.b_2.a(target as io.bidmachine.b_2)
            21 -> (target as io.sentry.android.core.b_2).a.a.e()
            22 -> {
                val fragment = target as ChannelsListFragment
                // If no view holder is laid out at position 0 when this runs, the lookup returns
                // null and focus does not move.
                fragment.binding?.channelRecyclerView?.scrollToPosition(0)
                fragment.binding?.channelRecyclerView?.findViewHolderForLayoutPosition(0)?.itemView?.requestFocus()
            }
            23 -> {
                // Leave fullscreen and let the screen turn off again
                val activity: Activity = target as FragmentActivity
                // A value of 0 clears every system UI visibility flag at once, so the status and
                // navigation bars show again.
                activity.window.decorView.systemUiVisibility = 0
                // clearFlags removes only the named bit, so window flags set elsewhere are left as
                // they are.
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            else -> {
                (target as RadiosListFragment).binding?.radioRecyclerView?.scrollToPosition(0)
            }
        }
    }
}
