// Stand-in for the Fyber SDK's rewarded listener (not served).
package com.fyber.inneractive.sdk.external

interface InneractiveFullScreenAdRewardedListener {
    fun onAdRewarded(spot: InneractiveAdSpot?)
}
