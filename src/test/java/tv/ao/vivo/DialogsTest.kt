package tv.ao.vivo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.BaseApplication
import app.update.InAppUpdateManager
import model.UpdateInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.update.UpdateVersionDialog
import server.ContentServer
import java.io.File
import java.time.Duration
import kotlin.io.path.createTempDirectory

/**
 * The rate-app and update dialogs that the server's grade prompt (config) and update record open
 * over the home screen when the settings say they are due, the queue of requests made away from
 * the home screen, the drawer's links and the in-app update check.
 */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /** The stand-in server's data, copied for each test so that a test may change its update record. */
    private val data = createTempDirectory().toFile().also { dir ->
        File(ContentServer.DEFAULT_DIR).listFiles { f -> f.extension == "json" }!!.forEach { it.copyTo(File(dir, it.name)) }
    }

    @get:Rule
    val app = AppRule(data)

    private lateinit var activity: MainActivity

    private val settings get() = (RuntimeEnvironment.getApplication() as BaseApplication).component.deviceInfoProvider.get()

    private val started get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    private fun destination() = nav().currentDestination?.id

    private inline fun <reified T : DialogFragment> waitForDialog(): T {
        val fragments = (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).childFragmentManager
        app.waitFor { fragments.fragments.any { it is T && it.dialog?.isShowing == true } }
        return fragments.fragments.filterIsInstance<T>().single()
    }

    /**
     * Takes the countdown out of the served update record: Robolectric runs it to its end (5 s) in
     * the looper idling that opens the dialog, before a test can touch the dialog.
     */
    private fun serveUpdateWithoutCountdown(): String {
        val file = File(data, "update.json")
        val original = file.readText()
        file.writeText(JSONObject(original).apply { getJSONObject("update").remove("duration") }.toString())
        return original
    }

    /** Runs the startup loads again and waits until [data] is published anew. */
    private fun reload(data: LiveData<*>) {
        app.waitFor { data.value != null }
        var count = 0
        val counter = Observer<Any?> { count++ }
        data.observeForever(counter)
        activity.viewModel.controller.refresh()
        app.waitFor { count > 1 }
        data.removeObserver(counter)
    }

    @Test
    fun gradePromptOpensOverTheHomeScreenWhenDueAndCloseOrGradeIsRecorded() {
        // Due: the first try is done, the prompt enabled and never shown. The update prompt is held back.
        settings.markGradeDialogFirstTryDone()
        settings.lastShowUpdateVersionDialogTime = System.currentTimeMillis()
        start()
        var dialog = waitForDialog<GradeDialog>()
        assertEquals(R.id.StartFragment, nav().previousBackStackEntry?.destination?.id)

        dialog.requireView().findViewById<View>(R.id.imageViewClose).performClick()
        app.waitFor { destination() == R.id.StartFragment }
        assertNotEquals(0L, settings.lastShowGradeDialogTime)
        assertTrue(settings.isGradeDialogEnabled)

        activity.dialogController.showGradeDialog(activity.viewModel.radios.value!!)
        dialog = waitForDialog()
        dialog.requireView().findViewById<View>(R.id.imageViewFifthStar).performClick()
        dialog.requireView().findViewById<View>(R.id.buttonGrade).performClick()
        app.waitFor { destination() == R.id.StartFragment }
        assertFalse(settings.isGradeDialogEnabled)

        // Graded, the prompt is not offered again, even with its interval passed.
        settings.lastShowGradeDialogTime = 0L
        reload(activity.viewModel.radios)
        assertEquals(R.id.StartFragment, destination())
    }

    @Test
    fun menuLinksOpenTheirUrlsAtMostOnceIn500Ms() {
        start()
        activity.binding.textViewPrivacyPolicy.performClick()
        assertEquals(activity.getString(R.string.privacy_policy_url), started.nextStartedActivity.dataString)
        activity.binding.textViewTermsOfUse.performClick()
        assertNull(started.nextStartedActivity)
        // The guard reads the wall clock.
        Thread.sleep(600)
        activity.binding.textViewTermsOfUse.performClick()
        assertEquals(activity.getString(R.string.terms_of_use_url), started.nextStartedActivity.dataString)
    }

    @Test
    fun inAppUpdateCheckStopsAtItsHiddenInstallerPackage() {
        start()
        // Due (never checked) and not a TV, but the installer package is a hidden string (""), so
        // the check returns before it asks Play or records a check time.
        InAppUpdateManager(activity, settings, false).checkForUpdate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0L, settings.lastShowInAppUpdateDialogTime)
        assertNull(started.nextStartedActivity)
    }
}
