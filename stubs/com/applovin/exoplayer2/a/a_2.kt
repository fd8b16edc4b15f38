// Stand-in for AppLovin's copy of the player's analytics collector (not served).
package com.applovin.exoplayer2.a

open class a_2 {
    companion object {
        @JvmStatic
        fun i0(listener: b_2, flags: com.applovin.exoplayer2.l.m_2) {
        }

        @JvmStatic
        fun p(eventTime: b_2.a_2, listener: b_2?) {
        }

        @JvmStatic
        fun e0(eventTime: b_2.a_2, value: com.applovin.exoplayer2.ab_2, index: Int, listener: b_2) {
        }

        @JvmStatic
        fun w(eventTime: b_2.a_2, state: Int, listener: b_2) {
        }
    }
}
