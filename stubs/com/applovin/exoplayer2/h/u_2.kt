// Stand-in for AppLovin's copy of the player's ProgressiveMediaSource (not served); a_2 is its factory.
package com.applovin.exoplayer2.h

import com.applovin.exoplayer2.e.l_2

open class u_2 {
    open class a_2 {
        companion object {
            @JvmStatic
            fun b(extractorsFactory: l_2): s_2 = object : s_2 {}
        }
    }
}
