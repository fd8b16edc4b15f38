// Stand-in for Mintegral's banner view (not served): a banner never fills, so a load reports the failure to the listener.
package com.mbridge.msdk.out

import android.content.Context
import android.widget.FrameLayout

open class MBBannerView(context: Context) : FrameLayout(context) {
    private var listener: BannerAdListener? = null

    fun init(size: BannerSize, placementId: String, unitId: String) {
    }

    fun setBannerAdListener(listener: BannerAdListener?) {
        this.listener = listener
    }

    fun loadFromBid(bidToken: String) {
        listener?.onLoadFailed("no fill")
    }
}
