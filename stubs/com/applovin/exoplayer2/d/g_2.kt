// Stand-in for AppLovin's copy of the player's DRM session event listener; a_2 is its event dispatcher (not served).
package com.applovin.exoplayer2.d

interface g_2 {
    interface a_2 {
        fun a()

        fun b()
    }
}
