// Stand-in for AppLovin's copy of the player's DecoderCounters (not served).
package com.applovin.exoplayer2.c

open class e_2
