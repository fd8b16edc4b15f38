// Stand-in for AppLovin's copy of the player's subtitle decoder (not served).
package com.applovin.exoplayer2.i

open class c_2 {
    companion object {
        @JvmStatic
        fun a(decoder: c_2, buffer: k_2) {
        }
    }
}
