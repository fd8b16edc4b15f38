// Stand-in for AppLovin's copy of the player's track selection values, read back from a Bundle (not served).
package com.applovin.exoplayer2.j

import android.os.Bundle
import com.applovin.exoplayer2.g_2

open class i_2 : g_2 {
    companion object {
        @JvmStatic
        fun b(bundle: Bundle): g_2 = i_2()
    }
}
