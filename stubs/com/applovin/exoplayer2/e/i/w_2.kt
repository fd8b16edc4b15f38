// Stand-in for AppLovin's copy of the player's TS extractor (not served).
package com.applovin.exoplayer2.e.i

import com.applovin.exoplayer2.e.h_2

open class w_2 : h_2 {
    companion object {
        /** A new extractor set holding one new w_2. */
        @JvmStatic
        fun b(): Array<h_2> = arrayOf(w_2())
    }
}
