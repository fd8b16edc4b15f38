// Stand-in for Google Mobile Ads' banner size (com.google.android.gms.ads.AdSize), which is not served.
package com.google.android.gms.ads

class AdSize private constructor() {
    companion object {
        @JvmField
        val BANNER = AdSize()
    }
}
