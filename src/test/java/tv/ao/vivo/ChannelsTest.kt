package tv.ao.vivo

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.channel.player.ChannelVideoController
import app.channel.player.VideoPlayerController
import io.ChannelsListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.channel.ChannelFragment
import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment

/**
 * The channels tab and the channel screen, against the stand-in content server's playlist,
 * config and block list.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    @get:Rule
    val app = AppRule(AppRule.dataWithoutDialogs())

    private lateinit var activity: MainActivity

    /** Starts the app and waits for the channels tab to show the server's four channels. */
    private fun startOnChannels(): RecyclerView {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { activity.findViewById<RecyclerView>(R.id.channelRecyclerView)?.adapter?.itemCount == 4 }
        return activity.findViewById(R.id.channelRecyclerView)
    }

    private fun names(list: RecyclerView) = (list.adapter as ChannelsListAdapter).currentList.map { it.name }

    private fun navController(): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    private fun channelFragment() =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as ChannelFragment

    @Test
    fun listsTheServersChannelsInOrderAndNarrowsThemBySearch() {
        val list = startOnChannels()
        assertTrue(list.isShown)
        assertEquals(listOf("News 24", "Sport One", "Kids Club", "Music Hits"), names(list))
        try {
            StartFragment.searchQuery.value = "SPORT"
            app.waitFor { names(list) == listOf("Sport One") }
            StartFragment.searchQuery.value = ""
            app.waitFor { names(list).size == 4 }
        } finally {
            StartFragment.searchQuery.value = ""
        }
    }

    @Test
    fun tapOpensTheChannelScreenAndNextChannelPlaysEachInItsPlayer() {
        val list = startOnChannels()
        // News 24 is a "stream" channel in the server's config.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.waitFor { navController().currentDestination?.id == R.id.ChannelFragment }
        app.waitFor { channelFragment().isResumed }
        val screen = channelFragment()
        assertEquals("stream", screen.playerType)
        // Both argument keys are hidden strings that decode to "", so the bundle keeps only the
        // player type and the screen has no channel to play.
        assertNull(screen.channel)

        // Next channel after none is the first of the list: News 24, in the media3 player.
        activity.findViewById<View>(R.id.buttonNextChannel).performClick()
        app.waitFor { screen.controller is VideoPlayerController }
        assertEquals("News 24", screen.channel!!.name)
        val player = screen.controller!!.player as ExoPlayer
        assertTrue(screen.playerView is PlayerView)
        assertEquals(player, (screen.playerView as PlayerView).player)
        assertEquals(
            "https://stream.media-portal.example/news-24/index.m3u8",
            player.currentMediaItem!!.localConfiguration!!.uri.toString()
        )

        // Sport One is a "frame" channel: the web player opens its frame URL.
        activity.findViewById<View>(R.id.buttonNextChannel).performClick()
        app.waitFor { screen.controller is ChannelVideoController }
        assertEquals("Sport One", screen.channel!!.name)
        val web = screen.playerView as VideoWebView
        assertEquals("https://frame.media-portal.example/embed/sport-one", shadowOf(web).lastLoadedUrl)

        // The server's block list (block on, rollout 100 %) answers a listed URL's request with the
        // empty response and lets every other request go to the network.
        app.waitFor { web.blockingRule != null && web.blockList.isNotEmpty() }
        val client = shadowOf(web).webViewClient
        val blocked = client.shouldInterceptRequest(web, request("https://ads.tracker.example/pixel.js"))
        assertNotNull(blocked)
        assertNull(blocked!!.data)
        assertNull(client.shouldInterceptRequest(web, request("https://frame.media-portal.example/embed/sport-one/player.js")))

        // A link to a listed URL stays out of the view and is not opened elsewhere either; any
        // other page opens outside the app, and the channel's own frame loads in the view.
        val opened = shadowOf(activity)
        opened.clearNextStartedActivities()
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://ads.tracker.example/popup")))
        assertNull(opened.nextStartedActivity)
        assertTrue(client.shouldOverrideUrlLoading(web, request("https://news.example/story")))
        assertEquals("https://news.example/story", opened.nextStartedActivity.dataString)
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://frame.media-portal.example/embed/sport-one")))
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
}
