/*
 * Handles clicks on the TV radio fragment's buttons by the action code fixed at construction: code
 * 0 rebuilds the player, any other code toggles playback.
 */
package app.radio

import android.view.View
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment

class RadioTvButtonListener(private val fragment: RadioTvFragment, private val action: Int) :
    View.OnClickListener {

    companion object {
        private const val ACTION_RETRY = 0
    }
    override fun onClick(v: View) {
        when (action) {
            ACTION_RETRY -> {
                fragment.releasePlayer()
                fragment.initializePlayer()
            }
            else -> {
                val player = fragment.player
                // From the idle state the player needs prepare() before playWhenReady can start
                // playback; a null player falls to the else branch, which only resets the icon.
                if (player != null && !player.isPlaying) {
                    fragment.updatePlayPauseIcon(true)
                    // 1 is the player's idle state
                    if (player.playbackState == 1) {
                        player.prepare()
                    }
                    player.playWhenReady = true
                } else {
                    fragment.updatePlayPauseIcon(false)
                    player?.playWhenReady = false
                }
            }
        }
    }
}
