// Stand-in for Unity Ads' native token listener (not served).
package com.unity3d.services.ads.token

interface INativeTokenGeneratorListener {
    fun onReady(token: String?)
}
