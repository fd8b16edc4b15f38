// Stand-in for the Bidon Unity Ads adapter's banner listener (not served).
package org.bidon.unityads.impl

import com.unity3d.services.banners.BannerView

class b_2(private val holder: a_2) : BannerView.IListener {
    override fun onBannerFailedToLoad(view: BannerView, error: String) {
    }
}
