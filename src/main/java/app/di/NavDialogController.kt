/*
 * Shows grade and update dialogs from StartFragment, navigating at once when that is the current
 * destination. From any other destination it queues the request in pending, unless the same dialog
 * is already on screen. The NavController is looked up lazily from the nav_host fragment of the
 * activity, so both methods need that fragment to exist when first called.
 */
package app.di

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.defaults.DefaultValues
import model.GradeInfo
import model.UpdateInfo
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.update.UpdateVersionDialog

/** Coordinates which dialog (if any) should be displayed based on the current navigation state. */
class NavDialogController(val activity: AppCompatActivity) {
    /**
     * Through these two methods, pending holds at most one GradeInfo and one UpdateInfo, because
     * each request first removes earlier items of its own type.
     */
    val pending: ArrayList<Any> = ArrayList()

    val navController: Lazy<NavController> = lazy {
        // A missing fragment or one that is not a NavHostFragment makes the cast throw. Because
        // the lazy keeps no failed result, the lookup is tried again on the next access.
        val fragment: Fragment? = activity.supportFragmentManager.findFragmentById(R.id.nav_host)
        (fragment as NavHostFragment).navController
    }

    fun showGradeDialog(gradeInfo: GradeInfo) {
        val destination = navController.value.currentDestination
        if (destination != null && destination.id == R.id.StartFragment) {
            val controller = navController.value
            val key = DefaultValues.decodeString(-247436299982504L)
            controller.navigate(R.id.action_StartFragment_to_GradeDialog, bundleOf(Pair(key, gradeInfo)), null)
        } else {
            val current = navController.value.currentDestination
            // While GradeDialog is already showing, the new request is dropped rather than queued.
            if (!(current != null && current.id == R.id.GradeDialog)) {
                // Replace any queued grade request with this one
                val matching = ArrayList<Any>()
                for (item in pending) {
                    if (item is GradeInfo) {
                        matching.add(item)
                    }
                }
                // Removing and then appending moves the request to the end, so [GradeInfo a,
                // UpdateInfo u] plus grade b becomes [u, b].
                pending.removeAll(matching)
                pending.add(gradeInfo)
            }
        }
    }

    fun showUpdateDialog(updateInfo: UpdateInfo) {
        val destination = navController.value.currentDestination
        if (destination != null && destination.id == R.id.StartFragment) {
            val controller = navController.value
            val key = DefaultValues.decodeString(-270345655539368L)
            controller.navigate(
                R.id.action_StartFragment_to_UpdateVersionDialogFragment,
                bundleOf(Pair(key, updateInfo)),
                null
            )
        } else {
            val current = navController.value.currentDestination
            // Like the grade path, an update request is dropped while UpdateVersionDialog is
            // current and queued from any other destination.
            if (!(current != null && current.id == R.id.UpdateVersionDialog)) {
                // Replace any queued update request with this one
                val matching = ArrayList<Any>()
                for (item in pending) {
                    if (item is UpdateInfo) {
                        matching.add(item)
                    }
                }
                pending.removeAll(matching)
                pending.add(updateInfo)
            }
        }
    }
}
