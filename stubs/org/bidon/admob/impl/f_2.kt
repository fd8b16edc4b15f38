// Stand-in for one of the Bidon SDK's AdMob interstitial adapters under its shrunk name (not served):
// the ad never fills, so getAd() is null; the events emitted are kept in memory.
package org.bidon.admob.impl

import java.util.concurrent.CopyOnWriteArrayList
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad

open class f_2 {
    val events = CopyOnWriteArrayList<AdEvent>()

    fun getAd(): Ad? = null

    fun emitEvent(event: AdEvent) {
        events.add(event)
    }
}
