// Stand-in for a class of AppLovin's copy of the player (not served); c_2 and e_2 are values read back
// from a Bundle.
package com.applovin.exoplayer2

open class ab_2 {
    open class c_2 : g_2 {
        companion object {
            @JvmStatic
            fun b(bundle: android.os.Bundle): g_2 = c_2()
        }
    }

    open class e_2 : g_2 {
        companion object {
            @JvmStatic
            fun b(bundle: android.os.Bundle): g_2 = e_2()
        }
    }
}
