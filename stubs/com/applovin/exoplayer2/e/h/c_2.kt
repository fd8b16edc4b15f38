// Stand-in for AppLovin's copy of the player's Ogg extractor (not served).
package com.applovin.exoplayer2.e.h

import com.applovin.exoplayer2.e.h_2

open class c_2 : h_2 {
    companion object {
        /** A new extractor set holding one new c_2. */
        @JvmStatic
        fun b(): Array<h_2> = arrayOf(c_2())
    }
}
