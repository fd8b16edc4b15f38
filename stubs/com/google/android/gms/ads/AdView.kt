// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView), which is not served: a load never fills and ends in the listener's onAdFailedToLoad.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""
    var adSize: AdSize? = null
    var adListener: AdListener = object : AdListener() {}

    fun loadAd(request: AdRequest) {
        Handler(Looper.getMainLooper()).post {
            adListener.onAdFailedToLoad(LoadAdError("No fill", null))
        }
    }

    /** A destroyed view reports nothing more. */
    fun destroy() {
        adListener = object : AdListener() {}
    }
}
