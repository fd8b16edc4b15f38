// Stand-in for the Bidon Unity Ads adapter's banner parameters (not served).
package org.bidon.unityads.impl

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat

class c_2(@JvmField val a: Context, @JvmField val b: BannerFormat, @JvmField val c: AdUnit) {
    class AdUnit(val adUnitId: String?)
}
