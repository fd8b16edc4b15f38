// Stand-in for Unity Ads' banner view (not served): a banner never fills, so load reports the failure to the listener.
package com.unity3d.services.banners

import android.content.Context
import android.widget.RelativeLayout

open class BannerView(context: Context, val placementId: String, val size: UnityBannerSize) : RelativeLayout(context) {
    private var listener: IListener? = null

    fun setListener(listener: IListener?) {
        this.listener = listener
    }

    fun load() {
        listener?.onBannerFailedToLoad(this, "no fill")
    }

    interface IListener {
        fun onBannerFailedToLoad(view: BannerView, error: String)
    }

    companion object {
        @JvmStatic
        fun a(target: BannerView) {
        }
    }
}
