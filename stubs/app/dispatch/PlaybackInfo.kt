// Stand-in for media3's package-private PlaybackInfo: the player state that listener events are made
// from.
package app.dispatch

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.trackselection.TrackSelectorResult

class PlaybackInfo(
    @JvmField val trackSelectorResult: TrackSelectorResult,
    @JvmField val playbackState: Int,
    @JvmField val isPlaying: Boolean,
    @JvmField val playbackError: ExoPlaybackException?,
    @JvmField val playWhenReady: Boolean
)
