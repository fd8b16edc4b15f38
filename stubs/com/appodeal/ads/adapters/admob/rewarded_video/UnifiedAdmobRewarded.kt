// Stand-in for Appodeal's AdMob rewarded adapter (not served).
package com.appodeal.ads.adapters.admob.rewarded_video

import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.google.android.gms.ads.rewarded.RewardItem

object UnifiedAdmobRewarded {
    @JvmStatic
    fun j(callback: UnifiedRewardedCallback, rewardItem: RewardItem) {
    }
}
