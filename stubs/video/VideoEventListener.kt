// Stand-in for the player's video renderer event dispatcher, whose listener is private there: the
// listener its events go to.
package video

import com.google.android.exoplayer2.decoder.DecoderCounters

class VideoEventListener {
    class Dispatcher(@JvmField val listener: Listener)

    /** The video renderer events this code sends: the decoder's counters once it is disabled, and its release. */
    interface Listener {
        fun onDecoderStats(counters: DecoderCounters)

        fun onVideoDecoderReleased(decoderName: String?)
    }
}
