// Stand-in for Meta Audience Network's banner view (not served): a load never fills and ends in the
// listener's onError.
package com.facebook.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

open class AdView(context: Context, @JvmField val placementId: String, @JvmField val adSize: AdSize) : FrameLayout(context) {
    class LoadAdConfig(@JvmField val listener: AdListener?, @JvmField val bid: String?)

    class LoadConfigBuilder {
        private var listener: AdListener? = null
        private var bid: String? = null

        fun withAdListener(listener: AdListener?): LoadConfigBuilder {
            this.listener = listener
            return this
        }

        fun withBid(bid: String?): LoadConfigBuilder {
            this.bid = bid
            return this
        }

        fun build() = LoadAdConfig(listener, bid)
    }

    fun buildLoadAdConfig() = LoadConfigBuilder()

    /**
     * The bid given to withBid is ignored here, whereas the real Audience Network view loads the
     * ad that bid payload describes.
     */
    fun loadAd(config: LoadAdConfig) {
        Handler(Looper.getMainLooper()).post {
            config.listener?.onError(this, "No fill")
        }
    }
}
