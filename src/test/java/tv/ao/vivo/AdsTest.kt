package tv.ao.vivo

import ads.AdManager
import ads.AdProvider
import adcommon.AdType
import android.view.View
import android.widget.LinearLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import zalvoto.zalvoto.zalvoto.ui.MainActivity

/**
 * The ad manager that MainActivity hosts, on the stand-in ad networks (an ad never fills), against
 * the stand-in content server's config.
 */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val app = AppRule(AppRule.dataWithoutDialogs())

    @Test
    fun adManagerTakesItsSettingsFromTheStoredConfig() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val ads = activity.adManager
        app.waitFor { ads.adsEnabled.value }
        // timeout_ads 30 s, timeout_ad_load 10 s, ad_refresh_retry_timeout 60 s,
        // show_ads_first_open_channel false, ads_strategy ["interstitial"].
        assertEquals(30_000, ads.showIntervalMs)
        assertEquals(10_000L, ads.loadTimeoutMs)
        assertEquals(60_000L, ads.delayMs)
        assertFalse(ads.loadPending)
        assertEquals(listOf(AdType.Interstitial), ads.matches)
        // The network names that networkOf matches are hidden strings (all ""), so the server's
        // "yandex" and "admob" units are not recognised and no provider or banner is made.
        assertEquals(
            listOf(0, 0, 0, 0, 0, 0),
            listOf(ads.interstitialAds, ads.videoAds, ads.interstitialMoreAds, ads.banners, ads.videoAdList, ads.promoAds).map { it.size }
        )

        // clear clears each interstitial provider and empties their list, as it does the others.
        var cleared = false
        ads.interstitialAds.add(object : AdProvider {
            override suspend fun loadAd(): AdProvider? = null
            override fun getMaxCount(): Int? = 1
            override fun isLoaded() = false
            override fun isAvailable() = false
            override suspend fun showAd() = false
            override fun clear() { cleared = true }
        })
        ads.clear()
        assertTrue(cleared)
        assertTrue(ads.interstitialAds.isEmpty())
    }

    @Test
    fun gateOpensTheChannelWhenNoAdFills() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav: NavController =
            (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController
        app.waitFor { activity.adManager.adsEnabled.value }
        val firstRun = AdManager.firstAppRun
        try {
            // The first gate of the process answers at once; a later one starts the ad loads and
            // answers that no ad was shown.
            for (first in listOf(true, false)) {
                AdManager.firstAppRun = first
                app.waitFor { activity.findViewById<RecyclerView>(R.id.channelRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
                activity.findViewById<RecyclerView>(R.id.channelRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                app.waitFor { nav.currentDestination?.id == R.id.ChannelFragment }
                assertFalse(AdManager.firstAppRun)
                nav.popBackStack()
                app.waitFor { nav.currentDestination?.id == R.id.StartFragment }
                // The home screen, its view made again from the back stack, attaches its banner
                // container again (no banner is there, so attach waits for one).
                app.waitFor { activity.adManager.jobs.any { it.isActive } }
            }
        } finally {
            AdManager.firstAppRun = firstRun
        }
    }

    @Test
    fun homeBannerContainerIsAttachedOnStartAndClearedOnStop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        app.waitFor { activity.adManager.adsEnabled.value }
        val container = activity.findViewById<LinearLayout>(R.id.bannerContainer)
        // No banner is configured under a known network, so attach waits for one.
        assertTrue(activity.adManager.jobs.any { it.isActive })
        container.addView(View(activity))

        controller.pause().stop()
        assertEquals(0, container.childCount)
        controller.destroy()
        assertTrue(activity.adManager.jobs.isEmpty())
    }
}
