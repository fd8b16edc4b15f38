// Stand-in for the Bidon Unity Ads adapter's banner holder (not served).
package org.bidon.unityads.impl

import com.unity3d.services.banners.BannerView

open class a_2 {
    @JvmField
    var c: BannerView? = null
}
