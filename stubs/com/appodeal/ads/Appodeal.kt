// Stand-in for the Appodeal SDK's static API (com.appodeal.ads.Appodeal), which is not served: no ad ever fills; every cache ends in the failure callback and every show in show-failed.
package com.appodeal.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

object Appodeal {
    const val INTERSTITIAL = 1
    const val BANNER = 4

    private val main = Handler(Looper.getMainLooper())
    private val autoCacheOff = HashSet<Int>()
    private var bannerCallbacks: BannerCallbacks? = null
    private var interstitialCallbacks: InterstitialCallbacks? = null

    /**
     * Starts a cache for each given type that still caches on its own (the default) once the call
     * returns; that cache fails.
     */
    @JvmStatic
    fun initialize(context: Context, appKey: String, adTypes: Int) {
        for (type in intArrayOf(INTERSTITIAL, BANNER)) {
            if (adTypes and type == type) {
                main.post { if (type !in autoCacheOff) failLoad(type) }
            }
        }
    }

    @JvmStatic
    fun setAutoCache(adTypes: Int, autoCache: Boolean) {
        if (autoCache) autoCacheOff.remove(adTypes) else autoCacheOff.add(adTypes)
    }

    @JvmStatic
    fun getBannerView(context: Context): View = FrameLayout(context)

    @JvmStatic
    fun setBannerCallbacks(callbacks: BannerCallbacks?) {
        bannerCallbacks = callbacks
    }

    @JvmStatic
    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks?) {
        interstitialCallbacks = callbacks
    }

    @JvmStatic
    fun cache(activity: Activity, adTypes: Int) {
        main.post { failLoad(adTypes) }
    }

    @JvmStatic
    fun isLoaded(adTypes: Int): Boolean = false

    /**
     * Nothing is ever loaded, so nothing shows: the show-failed callback follows and the answer is
     * false.
     */
    @JvmStatic
    fun show(activity: Activity, adTypes: Int): Boolean {
        main.post {
            if (adTypes == BANNER) bannerCallbacks?.onBannerShowFailed()
            if (adTypes == INTERSTITIAL) interstitialCallbacks?.onInterstitialShowFailed()
        }
        return false
    }

    @JvmStatic
    fun destroy(adTypes: Int) {
    }

    private fun failLoad(adTypes: Int) {
        if (adTypes == BANNER) bannerCallbacks?.onBannerFailedToLoad()
        if (adTypes == INTERSTITIAL) interstitialCallbacks?.onInterstitialFailedToLoad()
    }
}
