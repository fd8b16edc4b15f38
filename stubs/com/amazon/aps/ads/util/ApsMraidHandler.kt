// Stand-in for Amazon APS's MRAID handler (not served).
package com.amazon.aps.ads.util

open class ApsMraidHandler {
    companion object {
        @JvmStatic
        fun e(handler: ApsMraidHandler) {
        }
    }
}
