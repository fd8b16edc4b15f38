// Stand-in for Mintegral's banner listener (not served).
package com.mbridge.msdk.out

interface BannerAdListener {
    fun onLoadFailed(message: String)
}
