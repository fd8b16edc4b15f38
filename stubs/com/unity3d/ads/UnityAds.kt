// Stand-in for Unity Ads' entry class (not served).
package com.unity3d.ads

open class UnityAds {
    enum class UnityAdsShowCompletionState
}
