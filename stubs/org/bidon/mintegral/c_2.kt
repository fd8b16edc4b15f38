// Stand-in for the Bidon Mintegral adapter's banner parameters (not served).
package org.bidon.mintegral

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat

class c_2(
    @JvmField val a: Context,
    @JvmField val b: BannerFormat,
    @JvmField val d: String,
    @JvmField val e: String,
    @JvmField val f: String,
)
