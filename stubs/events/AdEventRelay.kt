// Stand-in for Yandex Mobile Ads' ad event holder (not served): the listener its events go to.
package events

import com.monetization.ads.common.AdImpressionData
import com.yandex.mobile.ads.impl.z2_2

open class AdEventRelay {
    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun b()

        fun a(event: z2_2)

        fun a(impressionData: AdImpressionData)
    }
}
