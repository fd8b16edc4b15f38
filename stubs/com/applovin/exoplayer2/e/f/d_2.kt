// Stand-in for AppLovin's copy of the player's MP3 extractor (not served).
package com.applovin.exoplayer2.e.f

import com.applovin.exoplayer2.e.h_2

open class d_2 : h_2 {
    companion object {
        /** A new extractor set holding one new d_2. */
        @JvmStatic
        fun e(): Array<h_2> = arrayOf(d_2())
    }
}
