// Stand-in for BidMachine's analytics tracker (not served).
package io.bidmachine.analytics.tracker

import io.bidmachine.analytics.entity.Event

open class a_2 {
    open class b_2 {
        companion object {
            @JvmStatic
            fun b(target: b_2, result: io.bidmachine.analytics.tracker.network.e_2?) {
            }

            @JvmStatic
            fun a(target: b_2, result: io.bidmachine.analytics.tracker.network.e_2) {
            }
        }
    }

    companion object {
        @JvmStatic
        fun b(target: a_2, event: Event?) {
        }
    }
}
