// Stand-in for the player's package-private ExoPlayerImplInternal: the delivery of a message to its
// target, through PlayerMessage's public members.
package app.dispatch

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlayerMessage

class PlaybackEngine {
    companion object {
        @JvmStatic
        @Throws(ExoPlaybackException::class)
        fun deliverMessage(message: PlayerMessage?) {
            if (message!!.isCanceled) {
                return
            }
            try {
                message.target.handleMessage(message.type, message.payload)
            } finally {
                message.markAsProcessed(true)
            }
        }
    }
}
