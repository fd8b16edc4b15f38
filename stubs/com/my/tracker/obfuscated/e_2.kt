// Stand-in for a myTracker SDK internal (not served).
package com.my.tracker.obfuscated

open class e_2 {
    companion object {
        @JvmStatic
        fun b(listener: com.my.tracker.MyTracker.AttributionListener, attribution: com.my.tracker.MyTrackerAttribution) {
        }
    }
}
