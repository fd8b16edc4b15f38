// Stand-in for AppLovin's copy of the player's ProgressiveMediaExtractor (not served); a_2 is its factory.
package com.applovin.exoplayer2.h

interface s_2 {
    fun interface a_2 {
        fun createProgressiveMediaExtractor(): s_2
    }
}
