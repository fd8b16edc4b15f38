// Stand-in for the ironSource SDK's event sink for the other ad units (not served).
package com.ironsource.mediationsdk.events

class e_2 private constructor() : b_2() {
    companion object {
        private val instance = e_2()

        @JvmStatic
        fun d(): b_2 = instance
    }
}
