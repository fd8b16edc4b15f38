// Stand-in for Google Mobile Ads' reward listener (not served).
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
