// Stand-in for the Bidon SDK's Vungle banner adapter under a shrunk name (not served): the ad never
// fills, so getAd() is null; the events emitted are dropped.
package org.bidon.vungle.impl

import com.vungle.warren.n_2
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad

open class b_2 {
    @JvmField
    var c: n_2? = null

    fun getAd(): Ad? = null

    fun emitEvent(event: AdEvent) {
    }
}
