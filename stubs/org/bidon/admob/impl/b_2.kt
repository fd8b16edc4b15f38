// Stand-in for one of the Bidon SDK's AdMob adapters under its shrunk name (not served): the ad
// never fills, so ad stays null; the events emitted are dropped.
package org.bidon.admob.impl

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad

class b_2 {
    var ad: Ad? = null

    fun emitEvent(event: AdEvent) {
    }
}
