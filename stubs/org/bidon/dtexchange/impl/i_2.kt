// Stand-in for one of the Bidon SDK's DT Exchange adapters under its shrunk name (not served): the ad
// never fills, so ad stays null; the events emitted are dropped.
package org.bidon.dtexchange.impl

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad

class i_2 {
    var ad: Ad? = null

    fun emitEvent(event: AdEvent) {
    }
}
