// Stand-in for AppLovin's copy of the player's MediaSourceEventListener (not served); a_2 is its event dispatcher.
package com.applovin.exoplayer2.h

interface q_2 {
    open class a_2 {
        companion object {
            @JvmStatic
            fun b(dispatcher: a_2, listener: q_2, loadEventInfo: j_2, mediaLoadData: m_2) {
            }

            @JvmStatic
            fun e(dispatcher: a_2, listener: q_2, loadEventInfo: j_2, mediaLoadData: m_2) {
            }
        }
    }
}
