// Stand-in for Appodeal's IAB video player activity (not served): its player view, listener and close.
package com.appodeal.ads.adapters.iab.unified

import android.app.Activity

open class VideoPlayerActivity : Activity() {
    @JvmField
    var d: PlayerView? = null

    @JvmField
    var e: Listener? = null

    open fun a() {
        finish()
    }

    interface PlayerView {
        val isPlaying: Boolean
        val currentPosition: Int
    }

    interface Listener {
        fun c(position: Int, completed: Boolean)
    }
}
