// Stand-in for AppLovin's copy of the player's Log (not served): the lines go to the log.
package com.applovin.exoplayer2.l

import android.util.Log

open class q_2 {
    companion object {
        @JvmStatic
        fun c(tag: String?, message: String?) {
            Log.w(tag, message.toString())
        }
    }
}
