// Stand-in for AppLovin's copy of the player's audio renderer event listener (not served); a_2 is its
// event dispatcher.
package com.applovin.exoplayer2.b

interface g_2 {
    open class a_2 {
        companion object {
            @JvmStatic
            fun b(dispatcher: a_2?, counters: com.applovin.exoplayer2.c.e_2?) {
            }

            @JvmStatic
            fun d(dispatcher: a_2?, error: Exception?) {
            }
        }
    }
}
