// Stand-in for media3's package-private ExoPlayerImpl: the player whose play-when-ready an audio
// becoming noisy turns off.
package app.dispatch

import androidx.media3.common.Player

class PlayerImpl(@JvmField val player: Player) {
    fun updatePlayWhenReady(playWhenReady: Boolean, playerCommand: Int, reason: Int) {
        player.playWhenReady = playWhenReady
    }

    /** The player's listener of its components. */
    inner class ComponentListener : NoisyAudioReceiver.Listener {
        @JvmField
        val outer: PlayerImpl = this@PlayerImpl
    }
}
