package app.di

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.bundle.BundleFactory
import app.collections.CollectionConverter
import app.defaults.DefaultValues
import app.model.GradeInfo
import app.model.UpdateInfo
import app.util.LazyFactory
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.update.UpdateVersionDialog

/** Coordinates which dialog (if any) should be displayed based on the current navigation state. */
class NavDialogController(val activity: androidx.appcompat.app.i_2) {
    /**
     * Holds at most one GradeInfo and one UpdateInfo, because each show method removes older
     * entries of its own type before adding.
     */
    val pending: ArrayList<Any> = ArrayList()

    /**
     * Resolved on first access, which must not happen before the nav host fragment exists;
     * otherwise the cast to NavHostFragment fails.
     */
    val navController: Lazy<androidx.navigation.c_2> = LazyFactory.create {
        val fragment: Fragment? = activity.n().C(R.id.nav_host)
        (fragment as NavHostFragment).c0()
    }

    /**
     * Navigates at once only from StartFragment. A request made while GradeDialog is showing is
     * dropped; any other destination queues it.
     */
    fun showGradeDialog(gradeInfo: GradeInfo) {
        val destination = navController.value.e()
        if (destination != null && destination.j == R.id.StartFragment) {
            val controller = navController.value
            GradeDialog.initMarker
            val key = DefaultValues.decodeString(-247436299982504L)
            controller.i(R.id.action_StartFragment_to_GradeDialog, BundleFactory.of(Pair(key, gradeInfo)), null)
        } else {
            val current = navController.value.e()
            if (!(current != null && current.j == R.id.GradeDialog)) {
                // Replace any queued grade request with this one
                val matching = ArrayList<Any>()
                for (item in pending) {
                    if (item is GradeInfo) {
                        matching.add(item)
                    }
                }
                pending.removeAll(CollectionConverter.convert(matching))
                pending.add(gradeInfo)
            }
        }
    }

    /**
     * Navigates at once only from StartFragment. A request made while UpdateVersionDialog is
     * showing is dropped; any other destination queues it.
     */
    fun showUpdateDialog(updateInfo: UpdateInfo) {
        val destination = navController.value.e()
        if (destination != null && destination.j == R.id.StartFragment) {
            val controller = navController.value
            UpdateVersionDialog.initMarker
            val key = DefaultValues.decodeString(-270345655539368L)
            controller.i(
                R.id.action_StartFragment_to_UpdateVersionDialogFragment,
                BundleFactory.of(Pair(key, updateInfo)),
                null
            )
        } else {
            val current = navController.value.e()
            if (!(current != null && current.j == R.id.UpdateVersionDialog)) {
                // Replace any queued update request with this one
                val matching = ArrayList<Any>()
                for (item in pending) {
                    if (item is UpdateInfo) {
                        matching.add(item)
                    }
                }
                pending.removeAll(CollectionConverter.convert(matching))
                pending.add(updateInfo)
            }
        }
    }
}
