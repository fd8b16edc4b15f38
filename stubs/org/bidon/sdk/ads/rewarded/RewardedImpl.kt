// Stand-in for the Bidon SDK's rewarded ad (not served); it never fills.
package org.bidon.sdk.ads.rewarded

open class RewardedImpl {
    companion object {
        @JvmStatic
        fun a(impl: RewardedImpl, activity: android.app.Activity) {
        }
    }
}
