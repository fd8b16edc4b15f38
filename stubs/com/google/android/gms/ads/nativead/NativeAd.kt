// Stand-in for Google Mobile Ads' native ad (not served).
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}
