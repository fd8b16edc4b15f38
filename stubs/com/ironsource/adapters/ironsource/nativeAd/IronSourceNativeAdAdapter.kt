// Stand-in for ironSource's native ad adapter (not served); it never fills.
package com.ironsource.adapters.ironsource.nativeAd

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import org.json.JSONObject

open class IronSourceNativeAdAdapter {
    companion object {
        @JvmStatic
        fun a(adapter: IronSourceNativeAdAdapter, config: JSONObject, listener: NativeAdSmashListener, adMarkup: String) {
        }
    }
}
