// Stand-in for AppLovin's copy of the player's AC-4 extractor (not served).
package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.h_2

open class ac_2 : h_2 {
    companion object {
        /** A new extractor set holding one new ac_2. */
        @JvmStatic
        fun e(): Array<h_2> = arrayOf(ac_2())
    }
}
