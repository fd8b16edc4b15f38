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
import org.robolectric.shadows.ShadowToast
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

    private val settings get() = (RuntimeEnvironment.getApplication() as BaseApplication).component.settingsSourceProvider.get()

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
     * Serves the update record with a null duration, so without a countdown: Robolectric runs a
     * countdown to its end in the looper idling that opens the dialog, before a test can touch it.
     * (A record without the field gets duration 0: a countdown that closes the dialog at once.)
     */
    private fun serveUpdateWithoutCountdown(): String {
        val file = File(data, "update.json")
        val original = file.readText()
        file.writeText(JSONObject(original).apply { getJSONObject("update").put("duration", JSONObject.NULL) }.toString())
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

        // A low grade with its text is sent as feedback; the prompt stays on.
        activity.dialogController.showGradeDialog(activity.viewModel.gradePrompt.value!!)
        dialog = waitForDialog()
        dialog.requireView().findViewById<View>(R.id.imageViewFirstStar).performClick()
        dialog.requireView().findViewById<TextView>(R.id.editTextGrade).text = "Too few channels"
        dialog.requireView().findViewById<View>(R.id.buttonGrade).performClick()
        app.waitFor { destination() == R.id.StartFragment }
        assertEquals(activity.getString(R.string.grade_send), ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isGradeDialogEnabled)
        assertNull(started.nextStartedActivity)

        // A high grade opens the store page from the prompt and turns the prompt off.
        activity.dialogController.showGradeDialog(activity.viewModel.gradePrompt.value!!)
        dialog = waitForDialog()
        dialog.requireView().findViewById<View>(R.id.imageViewFifthStar).performClick()
        dialog.requireView().findViewById<View>(R.id.buttonGrade).performClick()
        app.waitFor { destination() == R.id.StartFragment }
        assertFalse(settings.isGradeDialogEnabled)
        assertEquals("https://play.google.com/store/apps/details?id=tv.ao.vivo", started.nextStartedActivity.dataString)

        // Graded, the prompt is not offered again, even with its interval passed.
        settings.lastShowGradeDialogTime = 0L
        reload(activity.viewModel.gradePrompt)
        assertEquals(R.id.StartFragment, destination())
    }

    @Test
    fun updateRecordOpensTheUpdateDialogWhoseButtonOpensTheUrlAndDontShowHoldsItBack() {
        val withCountdown = serveUpdateWithoutCountdown()
        start()
        val view = waitForDialog<UpdateVersionDialog>().requireView()
        assertEquals("A new version is available", view.findViewById<TextView>(R.id.textViewUpdateVersionTitle).text.toString())
        val dontShow = view.findViewById<TextView>(R.id.checkBoxNotShow)
        assertEquals("Don't show for 1 days", dontShow.text.toString())
        dontShow.performClick()
        view.findViewById<View>(R.id.buttonUpdateVersion).performClick()
        val opened = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://play.google.com/store/apps/details?id=tv.ao.vivo", opened.dataString)
        app.waitFor { destination() == R.id.StartFragment }
        val shownAt = settings.lastShowUpdateVersionDialogTime
        assertNotEquals(0L, shownAt)

        // The first start's grade prompt (config) only started its clock (3 days).
        app.waitFor { activity.viewModel.gradePrompt.value != null }
        assertFalse(settings.isFirstTryShowGradeDialog)
        assertTrue(activity.dialogController.pending.isEmpty())

        // Within the record's timeout (1 day) the update prompt stays away.
        reload(activity.viewModel.updatePrompt)
        assertEquals(R.id.StartFragment, destination())

        // Past it, the prompt opens again, and its countdown (5 s, skipping allowed) closes it
        // without storing a time.
        File(data, "update.json").writeText(withCountdown)
        settings.lastShowUpdateVersionDialogTime = shownAt - Duration.ofDays(1).toMillis()
        val seen = ArrayList<Int>()
        nav().addOnDestinationChangedListener { _, destination, _ -> seen.add(destination.id) }
        activity.viewModel.controller.refresh()
        app.waitFor { seen.takeLast(2) == listOf(R.id.UpdateVersionDialog, R.id.StartFragment) }
        assertEquals(shownAt - Duration.ofDays(1).toMillis(), settings.lastShowUpdateVersionDialogTime)
    }

    @Test
    fun dialogRequestAwayFromTheHomeScreenWaitsUntilItReturns() {
        serveUpdateWithoutCountdown()
        settings.disableGradeDialog()
        settings.lastShowUpdateVersionDialogTime = System.currentTimeMillis()
        start()
        val list = activity.findViewById<RecyclerView>(R.id.channelRecyclerView)
        app.waitFor { list.adapter?.itemCount == 4 && activity.viewModel.updatePrompt.value != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor { destination() == R.id.ChannelFragment }

        settings.lastShowUpdateVersionDialogTime = 0L
        reload(activity.viewModel.updatePrompt)
        assertEquals(R.id.ChannelFragment, destination())
        assertTrue(activity.dialogController.pending.single() is UpdateInfo)

        activity.onBackPressedDispatcher.onBackPressed()
        val dialog = waitForDialog<UpdateVersionDialog>()
        assertTrue(activity.dialogController.pending.isEmpty())
        // A request while the same dialog shows is dropped.
        activity.dialogController.showUpdateDialog(dialog.updateInfo!!)
        assertTrue(activity.dialogController.pending.isEmpty())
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
