// Stand-in for the ironSource SDK's entry class (not served): only its ad unit kinds.
package com.ironsource.mediationsdk

object IronSource {
    enum class AD_UNIT {
        INTERSTITIAL,
        REWARDED_VIDEO,
        OFFERWALL,
        BANNER,
        NATIVE_AD,
    }
}
