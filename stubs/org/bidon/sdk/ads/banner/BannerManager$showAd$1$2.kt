// Stand-in for a Bidon banner-manager callback (not served).
package org.bidon.sdk.ads.banner

object `BannerManager$showAd$1$2` {
    @JvmStatic
    fun a(view: BannerView, manager: BannerManager?) {
    }
}
