package tv.ao.vivo

import android.app.UiModeManager
import android.content.ComponentName
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.radio.RadioAdapter
import com.google.android.material.tabs.TabLayout
import java.io.File
import no.RadiosAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioService
import zalvoto.zalvoto.zalvoto.ui.radio.RadioTvFragment

/**
 * The radios tab, the radio screen and the TV radio screen, against the stand-in content server's
 * three stations (radio.json).
 */
@RunWith(RobolectricTestRunner::class)
class RadiosTest {
    private val served = AppRule.dataWithoutDialogs()

    @get:Rule
    val app = AppRule(served)

    private lateinit var activity: MainActivity

    /** Starts the app and selects the radios tab. */
    private fun selectRadiosTab() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { activity.findViewById<TabLayout>(R.id.tabLayout) != null }
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
    }

    /** Starts the app, selects the radios tab and waits for its grid to show the three stations. */
    private fun startOnRadios(): RecyclerView {
        selectRadiosTab()
        app.waitFor { activity.findViewById<RecyclerView>(R.id.radioRecyclerView)?.adapter?.itemCount == 3 }
        return activity.findViewById(R.id.radioRecyclerView)
    }

    private fun names(list: RecyclerView) = (list.adapter as RadiosAdapter).currentList.map { it.name }

    private fun navController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Taps the first station of the grid and waits for [destination] to be resumed. RadioService
     * can't be created here (onCreate asks for its system services under hidden names, "", and gets
     * none), so the radio screen's bind is answered with the binder of a service not created.
     */
    private fun openFirstStation(destination: Int): Fragment {
        val context = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(RadioService::class.java).get()
        shadowOf(context).setComponentNameAndServiceForBindService(
            ComponentName(context, RadioService::class.java), service.LocalBinder()
        )
        val list = startOnRadios()
        app.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor { navController().currentDestination?.id == destination && screen()?.isResumed == true }
        return screen()!!
    }

    @Test
    fun listsTheServersStationsAndNarrowsThemBySearch() {
        val list = startOnRadios()
        assertTrue(list.isShown)
        assertEquals(listOf("Radio Jazz", "Rock FM", "Talk Radio"), names(list))
        try {
            StartFragment.searchQuery.value = "rOcK"
            app.waitFor { names(list) == listOf("Rock FM") }
            // A wider query brings back the stations an earlier one removed.
            StartFragment.searchQuery.value = "radio"
            app.waitFor { names(list) == listOf("Radio Jazz", "Talk Radio") }
        } finally {
            StartFragment.searchQuery.value = ""
        }
    }

    @Test
    fun aFailedLoadShowsTheRetryContainerWhoseTapLoadsTheStationsAgain() {
        val stations = File(served, "radio.json")
        val kept = stations.readText()
        stations.delete()
        selectRadiosTab()
        app.waitFor { activity.findViewById<View>(R.id.containerTryAgain)?.isShown == true }
        stations.writeText(kept)
        activity.findViewById<View>(R.id.containerTryAgain).performClick()
        app.waitFor { activity.findViewById<RecyclerView>(R.id.radioRecyclerView).adapter?.itemCount == 3 }
    }

    @Test
    fun openingAStationShowsTheRadioScreenAndNextAndPreviousMoveAlongTheList() {
        val screen = openFirstStation(R.id.RadioFragment) as RadioFragment
        // Its view made again while it stays attached still reaches the banner host: the banner
        // container is attached again (no banner is there, so attach waits for one).
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        assertFalse(activity.adManager.jobs.any { it.isActive })
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        app.waitFor { screen.isResumed && activity.adManager.jobs.any { it.isActive } }
        // The station goes under one argument key (a hidden string, ""), the only one, so it arrives.
        val name = activity.findViewById<TextView>(R.id.textViewRadioName)
        assertEquals("Radio Jazz", screen.station.name)
        assertEquals("Radio Jazz", name.text.toString())
        val carousel = activity.findViewById<RecyclerView>(R.id.carouselRecyclerView)
        app.waitFor { (carousel.adapter as RadioAdapter).currentList?.size == 3 }
        assertTrue(carousel.isShown)
        // Once bound, the play request hands the screen's bar view to the service's visualizer.
        assertEquals(activity.findViewById<View>(R.id.barVisualizer), screen.service!!.visualizer.barVisualizer)

        // The service's actions and extras are hidden strings ("") and the screen's receiver listens
        // to action "": its own stop broadcast (extra "" = "") reads as "play the next station", so
        // next would run on forever. The receiver is taken off before the buttons are used.
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers
            .filter { it.broadcastReceiver.javaClass.name.startsWith(RadioFragment::class.java.name) }
            .forEach { activity.unregisterReceiver(it.broadcastReceiver) }
        activity.findViewById<View>(R.id.buttonNextRadio).performClick()
        app.waitFor { screen.station.name == "Rock FM" }
        activity.findViewById<View>(R.id.buttonNextRadio).performClick()
        app.waitFor { screen.station.name == "Talk Radio" }
        assertEquals("Talk Radio", name.text.toString())
        // Next stops at the last station; previous moves back and stops at the first.
        assertEquals("Talk Radio", screen.getViewModel().nextRadio().name)
        activity.findViewById<View>(R.id.buttonPrevRadio).performClick()
        app.waitFor { screen.station.name == "Rock FM" }
        activity.findViewById<View>(R.id.buttonPrevRadio).performClick()
        app.waitFor { screen.station.name == "Radio Jazz" }
        assertEquals("Radio Jazz", screen.getViewModel().previousRadio().name)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvRouteOpensTheTvRadioScreenWhosePlayButtonTogglesItsPlayer() {
        // The TV flag asks UiModeManager for the mode type, which Robolectric keeps apart from the
        // qualifier.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager)
            .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        val screen = openFirstStation(R.id.RadioTvFragment) as RadioTvFragment
        assertEquals("Radio Jazz", activity.findViewById<TextView>(R.id.textViewRadioName).text.toString())
        val player = screen.player!!
        assertEquals(
            "https://radio.media-portal.example/jazz.mp3",
            player.currentMediaItem!!.localConfiguration!!.uri.toString()
        )
        assertTrue(player.playWhenReady)

        val button = activity.findViewById<ImageView>(R.id.buttonPausePlayRadio)
        // The stream never plays here, so a paused player is what the button starts again.
        player.playWhenReady = false
        screen.updatePlayPauseIcon(false)
        button.performClick()
        assertTrue(player.playWhenReady)
        assertEquals(R.drawable.ic_pause, shadowOf(button.drawable).createdFromResId)
        assertFalse(player.isPlaying)
    }
}
