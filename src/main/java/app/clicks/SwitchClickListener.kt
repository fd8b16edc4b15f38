/*
 * Handles one click by casting target to the type that kind expects and acting on it, so a
 * mismatched target and kind pair fails with a cast exception only when the view is clicked. Most
 * branches just call a method on the target. The others adjust views or state first, such as
 * showing a progress bar before a reload. Nothing is kept between clicks apart from the two
 * constructor values.
 */
package app.clicks

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.media3.ui.c_2
import app.ui.AppUtils
import app.viewmodels.loadChannels
import com.inmobi.media.p4_2
import com.my.target.j8_2
import components.ActionHolder
import components.PresenterHolder
import kotlinx.coroutines.launch
import popups.ListPopup
import screens.Host
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment
import zalvoto.zalvoto.zalvoto.ui.update.UpdateVersionDialog

/**
 * Click listener that forwards the click to [target]; [kind] selects how the target is handled.
 */
class SwitchClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (kind) {
            0 -> c_2.a(target as c_2)
            1 -> {
                val holder = target as c_2.f_2
                val ai = holder.adapterPosition
                val di = holder.`this$0`
                val view = di.B

                // Positions 0 and 1 pass di.i or di.k, along with di.B, to di.e; any other
                // position, including a holder with no position, only dismisses di.m.
                if (ai == 0) {
                    di.e(
                        di.i,
                        view
                    )
                } else if (ai == 1) {
                    di.e(
                        di.k,
                        view
                    )
                } else {
                    di.m.dismiss()
                }
            }
            2 -> UpdateVersionDto.handleClick(
                target as UpdateVersionDto,
                v
            )
            3 -> (target as () -> Unit).invoke()
            4 -> p4_2.a(target as p4_2, v)
            5 -> j8_2.a(target as j8_2, v)
            6 -> {
                val action = target as ActionHolder
                action.action()
            }
            7 -> {
                val presenter = target as PresenterHolder
                val dp = presenter.presenter
                // Replaces the state with a copy whose first constructor parameter is true,
                // keeping the other fields.
                dp.update(
                    dp.state.copy(
                        true
                    )
                )
            }
            8 -> {
                val popup = target as ListPopup
                // Resets the list selection, when e is non-null, so the drop-down opens at its
                // top.
                popup.dropDown.e?.setSelectionAfterHeaderView()
                popup.dropDown.show()
            }
            9 -> (target as Host).controller.onPrimaryButtonClick()
            10 -> {
                val fragment = target as ChannelsListFragment
                // Swaps the retry container for the progress bar before the reload starts, and
                // keeps the launched job in model.jobs.
                fragment.binding!!.containerTryAgain.visibility = View.GONE
                fragment.binding!!.loadBarChannelList.visibility = View.VISIBLE
                val model = fragment.viewModel
                model.jobs.add(
                    model.viewModelScope.launch(model.dispatcher) { model.loadChannels() }
                )
            }
            11 -> {
                val fragment = target as RadioFragment
                fragment.playStationWithAd(fragment.getViewModel().nextRadio())
            }
            12 -> {
                val fragment = target as RadioTvFragment
                fragment.onStationSelected(fragment.getViewModel().nextRadio())
            }
            else -> {
                // Any kind not listed above, including negative values, lands here; the dialog
                // stays open after the URL opens unless updateInfo.skip is true.
                val dialog = target as UpdateVersionDialog
                val context = dialog.context
                val updateInfo = dialog.updateInfo

                if (context != null) AppUtils.openUrl(context, updateInfo?.url)

                if (updateInfo?.skip == true) dialog.dismiss()
            }
        }
    }
}
