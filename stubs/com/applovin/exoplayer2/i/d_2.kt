// Stand-in for AppLovin's copy of the player's subtitle decoder base (not served); a is its
// releaseOutputBuffer.
package com.applovin.exoplayer2.i

open class d_2 {
    fun a(outputBuffer: k_2?) {
    }
}
