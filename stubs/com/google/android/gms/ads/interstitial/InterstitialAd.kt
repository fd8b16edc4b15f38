// Stand-in for Google Mobile Ads' interstitial ad (not served): it keeps the listeners it is given;
// no ad is shown, so they are not called.
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnPaidEventListener

open class InterstitialAd {
    private var paidEventListener: OnPaidEventListener? = null
    private var contentCallback: FullScreenContentCallback? = null

    fun setOnPaidEventListener(listener: OnPaidEventListener?) {
        paidEventListener = listener
    }

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        contentCallback = callback
    }
}
