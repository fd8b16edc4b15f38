// Stand-in for AppLovin's copy of the player's ADTS extractor (not served).
package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.h_2

open class e_2 : h_2 {
    companion object {
        /** A new extractor set holding one new e_2. */
        @JvmStatic
        fun b(): Array<h_2> = arrayOf(e_2())
    }
}
