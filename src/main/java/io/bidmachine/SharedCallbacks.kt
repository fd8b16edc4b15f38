/*
 * Bundles many single-method callback interfaces into one class, so a separate instance wraps each
 * target in c. A target of the wrong type throws ClassCastException only when the callback fires,
 * so each instance must be built with the object matching the interface it is handed out as. The
 * ad callbacks forward an event only while the adapter's ad is non-null.
 */
package io.bidmachine

import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.OnSuccessListener
import io.bidmachine.utils.BMError
import io.sentry.s0_2
import io.sentry.JsonObjectReader
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.android.core.internal.gestures.g
import java.io.IOException
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.rewarded.Reward
import org.bidon.sdk.logs.logging.impl.logInfo
import zalvoto.zalvoto.zalvoto.ui.MainActivity

/**
 * Single implementation of several one-method callbacks; each callback casts [c]
 * to the object it acts on.
 */
class SharedCallbacks(@JvmField val c: Any) : Executable<AdProcessCallback>, s0_2.b_2, ScopeCallback, OnUserEarnedRewardListener,
    androidx.activity.result.ActivityResultCallback<Boolean>, OnSuccessListener<Any?>, nm.s_2.b_2, OnPaidEventListener,
    InneractiveFullScreenAdRewardedListener {

    /**
     * The boolean is ignored, so both a granted and a denied result trigger the refresh.
     */
    override fun onActivityResult(result: Boolean) {
        val activity = c as MainActivity
        activity.viewModel.controller.refresh()
    }

    override fun run(holder: IScope) {
        val listener = c as io.sentry.android.core.internal.gestures.c_2
        // The check and the call share the holder's transaction lock, so its transaction cannot
        // change between them.
        holder.withTransaction { transaction ->
            if (transaction === listener.g) {
                holder.clearTransaction()
            }
        }
    }

    /**
     * An IOException from nextString() reaches the caller unchanged.
     */
    @Throws(IOException::class)
    override fun d(): Any? = (c as JsonObjectReader).nextString()

    override fun execute(callback: AdProcessCallback) {
        b_2.d_2.a(c as BMError, callback)
    }

    override fun onAdRewarded(spot: InneractiveAdSpot?) {
        val adapter = c as org.bidon.dtexchange.impl.i_2
        val ad = adapter.ad
        if (ad != null) {
            // No reward details are available from this callback, so the reward is null.
            adapter.emitEvent(AdEvent.OnReward(ad, null))
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        val adapter = c as org.bidon.admob.impl.b_2
        val ad = adapter.ad
        // The paid event is dropped when adapter.ad is null.
        if (ad != null) {
            adapter.emitEvent(AdEvent.PaidRevenue(ad, org.bidon.admob.ext.a_2.a(adValue)))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // Erasure means only the Function1 type is checked here; a lambda expecting another
        // parameter type fails inside invoke, and its return value is discarded.
        val action = c as Function1<Any?, *>
        action.invoke(result)
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val adapter = c as org.bidon.admob.impl.j_2
        // Logged before the null check, so the reward appears in logs even when no event is
        // emitted.
        logInfo("AdmobRewarded", "onUserEarnedReward $rewardItem: $adapter")
        val ad = adapter.ad
        if (ad != null) {
            // For example, type "coins" with amount 10 becomes Reward("coins", 10).
            val reward = Reward(rewardItem.type, rewardItem.amount)
            adapter.emitEvent(AdEvent.OnReward(ad, reward))
        }
    }
}
