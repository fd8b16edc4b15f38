// Stand-in for AppLovin's copy of the player's audio attributes, read back from a Bundle (not served).
package com.applovin.exoplayer2.b

import android.os.Bundle
import com.applovin.exoplayer2.g_2

open class d_2 : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): g_2 = d_2()
    }
}
