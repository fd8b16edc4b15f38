// Stand-in for AppLovin's copy of the player's fragmented MP4 extractor (not served).
package com.applovin.exoplayer2.e.g

import com.applovin.exoplayer2.e.h_2

open class g_2 : h_2 {
    companion object {
        /** A new extractor set holding one new g_2. */
        @JvmStatic
        fun g(): Array<h_2> = arrayOf(g_2())
    }
}
