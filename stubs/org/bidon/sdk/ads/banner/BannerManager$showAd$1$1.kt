// Stand-in for a Bidon banner-manager callback (not served).
package org.bidon.sdk.ads.banner

import org.bidon.sdk.ads.Ad

object `BannerManager$showAd$1$1` {
    @JvmStatic
    fun e(manager: BannerManager, ad: Ad?) {
    }

    @JvmStatic
    fun a(manager: BannerManager, error: org.bidon.sdk.config.BidonError) {
    }
}
