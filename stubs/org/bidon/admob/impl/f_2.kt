// Stand-in for one of the Bidon SDK's AdMob interstitial adapters under its shrunk name (not served):
// the ad never fills, so getAd() is null; the events emitted are dropped.
package org.bidon.admob.impl

import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad

open class f_2 {
    fun getAd(): Ad? = null

    fun emitEvent(event: AdEvent) {
    }
}
