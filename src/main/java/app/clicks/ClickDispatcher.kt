package app.clicks

import android.view.View
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.update.UpdateVersionDialog

/**
 * Click listener that forwards the click to [target]; [kind] selects how the target is handled.
 */
class ClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> {
                val fragment = target as RadioFragment
                fragment.playStationWithAd(fragment.getViewModel().previousRadio())
            }
            else -> (target as UpdateVersionDialog).dismiss()
        }
    }
}
