package app.channel.player

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Views used by the player.
 */
interface PlayerViewHolder {

    /**
     * Root layout containing player UI elements.
     */
    val root: FrameLayout?

    /**
     * PlayerView for ExoPlayer video rendering.
     */
    val playerView: View?

    /**
     * Loading indicator shown during buffering.
     */
    val loadingView: ProgressBar?

    /**
     * Error message TextView shown on playback failure.
     */
    val errorView: TextView?
}
