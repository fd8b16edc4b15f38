// Stand-in for AppLovin's copy of the player's player values, read back from a Bundle (not served).
package com.applovin.exoplayer2

import android.os.Bundle

open class aj_2 : g_2 {
    companion object {
        @JvmStatic
        fun c(bundle: Bundle): g_2 = aj_2()
    }
}
