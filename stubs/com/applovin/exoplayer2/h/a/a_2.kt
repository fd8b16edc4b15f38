// Stand-in for AppLovin's copy of the player's ad playback state, read back from a Bundle (not served).
package com.applovin.exoplayer2.h.a

import android.os.Bundle
import com.applovin.exoplayer2.g_2

open class a_2 : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): g_2 = a_2()
    }

    open class a_3 : g_2 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle): g_2 = a_3()
        }
    }
}
