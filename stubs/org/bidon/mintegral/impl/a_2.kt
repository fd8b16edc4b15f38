// Stand-in for the Bidon Mintegral adapter's banner holder (not served).
package org.bidon.mintegral.impl

import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView

open class a_2 {
    @JvmField
    var c: MBBannerView? = null

    @JvmField
    var d: BannerSize? = null
}
