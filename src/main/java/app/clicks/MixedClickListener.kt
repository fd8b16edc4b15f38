package app.clicks

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.media3.ui.c_2
import app.ui.AppUtils
import app.ui.ToastHolder
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity
import com.google.android.material.textfield.j_2
import com.my.target.b8_2
import com.my.target.h4_2
import com.my.target.u6_2
import androidx.core.content.ContextCompat
import screens.Host
import app.defaults.DefaultValues
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment

/**
 * Click listener that forwards the click to [target]; [kind] selects how the target is handled.
 */
class MixedClickListener(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val playerControl = (target as c_2.a_2).`this$0$`
                val player = playerControl.j0
                if (player != null && player.isCommandAvailable(29)) {
                    // Puts track type 1 (audio) back to automatic selection
                    val oldParameters = playerControl.j0.getTrackSelectionParameters()
                    playerControl.j0.a(
                        oldParameters
                            .a()
                            .b(1)
                            .g(1)
                            .a()
                    )

                    val resources = playerControl.getResources()
                    playerControl.h.j[1] =
                        resources.getString(R.string.exo_track_selection_auto)

                    playerControl.m.dismiss()
                }
            }
            1 -> {
                val activity = target as VideoPlayerActivity
                val playerView = activity.d
                var time = 0
                if (playerView != null && playerView.isPlaying) {
                    time = playerView.currentPosition
                }
                activity.e?.c(time, false)
                activity.a()
            }
            3 -> (target as j_2).u()
            4 -> b8_2.a(target as b8_2, v)
            5 -> h4_2.a(target as h4_2, v)
            6 -> u6_2.b(target as u6_2, v)
            7 -> {
                val activity = target as MainActivity
                // Ignores repeated clicks within 500 ms
                if (System.currentTimeMillis() - activity.timestamp > 500) {
                    activity.timestamp = System.currentTimeMillis()
                    AppUtils.openUrl(
                        activity,
                        activity.getString(R.string.privacy_policy_url)
                    )
                }
            }
            9 -> (target as Host).controller.onSecondaryButtonClick()
            10 -> {
                val dialog = target as GradeDialog
                val rating = dialog.rating
                when(rating) {
                    0, 1, 2 -> {
                        dialog.gradeCallback.logEvent(
                            DefaultValues.decodeString(-247809962137256L),
                            mapOf(
                                (rating + 1).toString()
                                        to
                                        (dialog.binding!!.grading.text?.toString()
                                    ?: DefaultValues.decodeString(-247835731941032L))
                            )
                        )
                        val context = dialog.context
                        val message = dialog.getString(R.string.grade_send)
                        ToastHolder.currentToast?.cancel()
                        val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                        ToastHolder.currentToast = toast
                        toast?.show()
                    }
                    3, 4 -> {
                        dialog.viewModel.settings.disableGradeDialog()
                        dialog.gradeCallback.logEvent(
                            DefaultValues.decodeString(-247917336319656L),
                            mapOf((rating + 1).toString() to DefaultValues.decodeString(-247805667169960L))
                        )
                        dialog.context?.let { AppUtils.openUrl(it, dialog.gradeInfo?.url) }
                    }
                }
                dialog.dismiss()
            }
            else -> {
                val fragment = target as StartFragment
                fragment.context?.let { context ->
                    // Toggles the search field: hides it when shown, shows it and the keyboard otherwise
                    val iv = fragment.binding!!.searchContainer.visibility == View.VISIBLE
                    val drawable = if (iv) R.drawable.ic_search
                        else R.drawable.ic_search_off

                    fragment.binding!!.buttonSearch.setImageDrawable(
                        ContextCompat.getDrawable(context, drawable)
                    )
                    fragment.binding!!.searchContainer.visibility =
                        if (iv) View.INVISIBLE else View.VISIBLE

                    if (iv) fragment.binding!!.searchView.setText(DefaultValues.decodeString(-279648554702504L))

                    if (iv) fragment.hideKeyboard()
                    else {
                        (fragment.activity
                            ?.getSystemService(DefaultValues.decodeString(-279652849669800L)) as InputMethodManager?)
                            ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                        fragment.binding!!.searchView.requestFocus()
                    }
                }
            }
        }
    }
}
