// Stand-in for AppLovin's copy of the player's video frame release helper (not served); b_2.a_2 is
// its display listener.
package com.applovin.exoplayer2.m

import android.view.Display

open class m_2 {
    open class b_2 {
        interface a_2 {
            fun onDefaultDisplayChanged(display: Display?)
        }
    }

    companion object {
        @JvmStatic
        fun a(target: m_2, display: Display?) {
        }
    }
}
