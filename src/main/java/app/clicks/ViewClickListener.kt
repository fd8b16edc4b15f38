/*
 * Routes a click to one of seventeen handlers chosen by kind, casting the shared target to the
 * type that branch expects. Kinds 0 through 15 each have their own branch, and any other value
 * falls through to refreshing the radio list. A target that does not match its kind throws
 * ClassCastException on the click. Several branches pass the clicked view on to a static helper of
 * the target's class.
 */
package app.clicks

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.view.GravityCompat
import androidx.lifecycle.viewModelScope
import app.ui.AppUtils
import app.viewmodels.refreshRadios
import com.inmobi.media.c7_2
import com.inmobi.media.p8_2
import com.my.target.b8_2
import kotlinx.coroutines.launch
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.channel.ChannelFragment
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment
import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment

/**
 * target is typed Any so a single listener class can serve unrelated owners. The pairing of kind
 * and target type is set when the listener is created.
 */
class ViewClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                androidx.media3.ui.c_2.a(target as androidx.media3.ui.c_2)
            }
            1 -> {
                val versionDto = target as UpdateVersionDto
                UpdateVersionDto.onViewClicked(versionDto, view)
            }
            2 -> {
                val iabAd = target as com.appodeal.ads.adapters.iab.unified.c_2
                // Sets f before calling h, so h already sees the updated flag.
                iabAd.f = true
                iabAd.h()
            }
            3 -> {
                val textDelegate = target as com.google.android.material.textfield.d_2
                val editText = textDelegate.i
                // Does nothing when the field is absent, so neither the text is cleared nor q
                // runs.
                if (editText != null) {
                    editText.text?.clear()
                    textDelegate.q()
                }
            }
            4 -> {
                val toggleDelegate = target as com.google.android.material.textfield.s_2
                if (toggleDelegate.f != null) {
                    // The selection end is read before the transformation changes and restored
                    // afterwards, so the cursor stays in place. A negative value, which means
                    // there is no selection, is not restored.
                    val selectionEnd: Int = toggleDelegate.f.getSelectionEnd()
                    // Each click toggles between plain text and password masking.
                    if (toggleDelegate.f != null && toggleDelegate.f.getTransformationMethod() is PasswordTransformationMethod) {
                        toggleDelegate.f.setTransformationMethod(null)
                    } else {
                        toggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd)
                    }
                    toggleDelegate.q()
                }
            }
            5 -> {
                c7_2.a(target as c7_2, view)
            }
            6 -> {
                p8_2.a(target as p8_2, view)
            }
            7 -> {
                b8_2.c(target as b8_2, view)
            }
            8 -> {
                com.my.target.d_2.a(target as com.my.target.d_2, view)
            }
            9 -> {
                com.my.target.v_2.a(target as com.my.target.v_2, view)
            }
            10 -> {
                val activity = target as MainActivity
                // Debounces the click. For example, with timestamp 10000, a click at 10300 is
                // ignored because 300 is not more than 500. A click at 10600 opens the terms page
                // and sets timestamp to 10600.
                if (System.currentTimeMillis() - activity.timestamp > 500L) {
                    activity.timestamp = System.currentTimeMillis()
                    AppUtils.openUrl(activity, activity.getString(R.string.terms_of_use_url))
                }
            }
            11 -> {
                val channelFragment = target as ChannelFragment
                channelFragment.playNextChannel()
            }
            12 -> {
                val gradeDialog = target as GradeDialog
                // Records the current time as the grade moment before closing the dialog.
                gradeDialog.viewModel.settings.saveGrade(System.currentTimeMillis())
                gradeDialog.dismiss()
            }
            13 -> {
                val startFragment = target as StartFragment
                val activity = startFragment.requireActivity() as MainActivity
                val drawerLayout = activity.binding.drawerLayout
                // Toggles the start drawer. When it opens, focus moves into the drawer menu.
                if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    drawerLayout.closeDrawers()
                } else {
                    drawerLayout.openDrawer(GravityCompat.START)
                    activity.binding.drawerMenu.requestFocus()
                }
            }
            14 -> {
                val radioFragment = target as RadioFragment
                radioFragment.onBackRequested()
            }
            15 -> {
                val radioTvFragment = target as RadioTvFragment
                radioTvFragment.onBackRequested()
            }
            else -> {
                val radiosListFragment = target as RadiosListFragment
                // Hides the list (8 is View.GONE) and shows the loading bar (0 is View.VISIBLE)
                // before the refresh starts. Both !! calls throw if the fragment's binding is
                // null.
                radiosListFragment.mBinding!!.radioRecyclerView.setVisibility(8)
                radiosListFragment.mBinding!!.loadBarRadioList.setVisibility(0)
                val model = radiosListFragment.getViewModel()
                // The refresh job is kept in model.jobs and runs on model.coroutineContext.
                model.jobs.add(model.viewModelScope.launch(model.coroutineContext) { model.refreshRadios() })
            }
        }
    }
}
