/*
 * Playback controls a player host offers: access to its ExoPlayer plus reset, resume, activation,
 * release and prepare calls.
 */
package app.channel.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * Playback controls implemented by VideoPlayerController.
 */
interface PlaybackHost {
    val player: ExoPlayer?

    fun reset(): Unit?
    fun onResume(): Unit?
    fun onActiveChanged(isActive: Boolean): Unit?
    fun release(): Unit?
    fun prepare(): Unit?
}
