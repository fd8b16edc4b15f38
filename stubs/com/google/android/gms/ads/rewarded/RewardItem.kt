// Stand-in for Google Mobile Ads' reward item (not served): type and amount.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
