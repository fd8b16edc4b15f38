// Stand-in for AppLovin's copy of the player's FLAC extractor (not served).
package com.applovin.exoplayer2.e.c

import com.applovin.exoplayer2.e.h_2

open class b_2 : h_2 {
    companion object {
        /** A new extractor set holding one new b_2. */
        @JvmStatic
        fun e(): Array<h_2> = arrayOf(b_2())
    }
}
