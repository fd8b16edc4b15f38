// Stand-in for the Bidon SDK's Vungle banner adapter under a shrunk name (not served): the ad never
// fills, so getAd() is null; the events emitted are kept in memory.
package org.bidon.vungle.impl

import com.vungle.warren.n_2
import java.util.concurrent.CopyOnWriteArrayList
import org.bidon.sdk.adapter.AdEvent
import org.bidon.sdk.ads.Ad

open class b_2 {
    @JvmField
    var c: n_2? = null

    val events = CopyOnWriteArrayList<AdEvent>()

    fun getAd(): Ad? = null

    fun emitEvent(event: AdEvent) {
        events.add(event)
    }
}
