// Stand-in for the Bidon SDK's ad events (not served): the events an adapter emits.
package org.bidon.sdk.adapter

import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.rewarded.Reward

sealed class AdEvent {
    class OnReward(val ad: Ad, val reward: Reward?) : AdEvent()

    class PaidRevenue(val ad: Ad, val adValue: AdValue) : AdEvent()

    class Fill(val ad: Ad) : AdEvent()

    class ShowFailed(val cause: org.bidon.sdk.config.BidonError) : AdEvent()
}
