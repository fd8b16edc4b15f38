// Stand-in for AppLovin's copy of the player's video values, read back from a Bundle (not served).
package com.applovin.exoplayer2.m

import android.os.Bundle
import com.applovin.exoplayer2.g_2

open class b_2 : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): g_2 = b_2()
    }
}
