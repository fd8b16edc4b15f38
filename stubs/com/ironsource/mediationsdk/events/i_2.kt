// Stand-in for the ironSource SDK's rewarded-video and offerwall event sink (not served).
package com.ironsource.mediationsdk.events

class i_2 private constructor() : b_2() {
    companion object {
        private val instance = i_2()

        @JvmStatic
        fun d(): b_2 = instance
    }
}
