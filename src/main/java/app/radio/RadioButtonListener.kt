/*
 * Handles clicks on the radio fragment's buttons, choosing behaviour by the action code fixed at
 * construction. Code 0 hides the fragment's loading state; any other code toggles playback by
 * broadcasting a play request or asking the fragment to stop.
 */
package app.radio

import android.content.Intent
import android.view.View
import app.defaults.DefaultValues
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment

class RadioButtonListener(private val fragment: RadioFragment, private val action: Int) : View.OnClickListener {
    companion object {
        private const val ACTION_RETRY = 0
    }
    override fun onClick(v: View) {
        when (action) {
            ACTION_RETRY -> {
                fragment.showLoading(
                    false
                )
            }
            else -> {
                // A null service also falls to the else branch, so the click stops playback rather
                // than starting it.
                if (fragment.service != null && !fragment.service!!.isPlaying()) {
                    fragment.setPlayingIcon(true)
                    val playIntent = Intent(DefaultValues.decodeString(-215262699968168))
                    playIntent.putExtra(
                        DefaultValues.decodeString(-215486038267560),
                        DefaultValues.decodeString(-215425908725416)
                    )
                    fragment.requireActivity().sendBroadcast(playIntent)
                } else {
                    fragment.stopPlayback()
                }
            }
        }
    }
}
