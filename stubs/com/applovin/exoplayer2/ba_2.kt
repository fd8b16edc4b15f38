// Stand-in for AppLovin's copy of the player's player values, read back from a Bundle (not served).
package com.applovin.exoplayer2

import android.os.Bundle

open class ba_2 : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): g_2 = ba_2()
    }

    open class a_2 : g_2 {
        companion object {
            @JvmStatic
            fun b(bundle: Bundle): g_2 = a_2()
        }
    }
}
