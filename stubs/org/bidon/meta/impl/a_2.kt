// Stand-in for the Bidon SDK's Meta banner parameters under a shrunk name (not served): context,
// format, placement id and bid payload.
package org.bidon.meta.impl

import android.content.Context
import org.bidon.sdk.ads.banner.BannerFormat

class a_2(@JvmField val a: Context, @JvmField val b: BannerFormat, @JvmField val c: String, @JvmField val d: String)
