// Stand-in for the Bidon SDK's banner-format size helpers (not served).
package org.bidon.sdk.auction.ext

import org.bidon.sdk.ads.banner.BannerFormat

fun BannerFormat.getWidth(): Int = when (this) {
    BannerFormat.Banner -> 320
    BannerFormat.LeaderBoard -> 728
    BannerFormat.MRec -> 300
    BannerFormat.Adaptive -> 320
}

fun BannerFormat.getHeight(): Int = when (this) {
    BannerFormat.Banner -> 50
    BannerFormat.LeaderBoard -> 90
    BannerFormat.MRec -> 250
    BannerFormat.Adaptive -> 50
}
