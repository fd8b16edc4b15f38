// Stand-in for AppLovin's copy of the player's Bundleable; a_2 is its creator (not served).
package com.applovin.exoplayer2

import android.os.Bundle

interface g_2 {
    interface a_2<T : g_2> {
        fun fromBundle_2(bundle: Bundle): T
    }
}
