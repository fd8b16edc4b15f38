// Stand-in for Appodeal's Adjust service (not served): keeps the attribution it is given.
package com.appodeal.ads.services.adjust

import com.adjust.sdk.AdjustAttribution
import java.util.concurrent.CountDownLatch

class AdjustService {
    @JvmField
    val a_6 = Awaiter()

    @Volatile
    var attribution: AdjustAttribution? = null
        private set

    fun a(attribution: AdjustAttribution) {
        this.attribution = attribution
    }

    class Awaiter {
        private val latch = CountDownLatch(1)

        fun releaseAwaiter() = latch.countDown()
    }
}
