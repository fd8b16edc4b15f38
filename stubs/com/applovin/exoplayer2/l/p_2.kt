// Stand-in for AppLovin's copy of the player's ListenerSet (not served); a_2 is one listener event.
package com.applovin.exoplayer2.l

open class p_2 {
    interface a_2 {
        fun invoke(listener: Any?)


    }

    interface b_2 {
        fun invoke(listener: Any, flags: m_2)
    }
}
