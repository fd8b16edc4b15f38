// Stand-in for a myTracker SDK internal (not served).
package com.my.tracker.obfuscated

open class q_2 {
    companion object {
        @JvmStatic
        fun b(target: q_2) {
        }

        @JvmStatic
        fun c(target: q_2, details: com.android.installreferrer.api.ReferrerDetails?) {
        }
    }
}
