/*
 * Checks that MainActivity's start fills the Room database from the content files copied into a
 * temporary directory, comparing each stored table with the JSON it came from. One test deletes
 * files from that copy so their downloads fail, then reads the RetryTask failure count, the
 * blocked time and the server's request log. Other tests call the config repository's
 * resolveMediaType and the settings source directly through the application's AppComponent.
 * Database calls go through io(), which runs them on Dispatchers.IO and blocks the test thread
 * until they return.
 */
package tv.ao.vivo

import app.db.ChannelDb
import app.db.ConfigDb
import app.db.PlayerTypeDb
import app.db.RadioDb
import app.di.AppComponent
import app.di.BaseApplication
import app.retry.RetryTask
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.ContentServer
import zalvoto.zalvoto.zalvoto.ui.MainActivity

/**
 * Content sync: the program's start fills the database from the stand-in content server; a failed
 * download keeps the stored rows and is retried; the player type of a channel; the settings.
 */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    /** A copy of the stand-in server's files, so that a test can take one away. */
    private val served: File = Files.createTempDirectory("content").toFile().also { dir ->
        File(ContentServer.DEFAULT_DIR).listFiles { f -> f.name.endsWith(".json") }!!.forEach { it.copyTo(File(dir, it.name)) }
    }

    /**
     * The rule is given the temporary copy, so deleting a file in one test changes only that
     * test's responses.
     */
    @get:Rule
    val app = AppRule(served)

    @After
    fun deleteServed() {
        // JUnit makes a new instance, and so a new copied directory, for each test, so each one is
        // removed after its test.
        served.deleteRecursively()
    }

    /**
     * Read on every use instead of stored, so it reaches the component of the application
     * Robolectric made for the current test.
     */
    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as BaseApplication).component

    private val db get() = component.databaseProvider.get().db

    /** Room refuses blocking DAO calls on the main thread, which the test runs on. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Expected values come from the files in ContentServer.DEFAULT_DIR, not from the copy, so they
     * stay readable after a test deletes a copied file.
     */
    private fun json(name: String) = JSONObject(File(ContentServer.DEFAULT_DIR, name).readText())

    /**
     * Lists the array's elements in index order; getJSONObject throws if an element is not an
     * object.
     */
    private fun JSONArray.objects() = (0 until length()).map { getJSONObject(it) }

    /**
     * The sync tests rely on this start to begin downloading.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startSyncsAllFiveKindsFromTheServer() {
        start()
        // The condition requires rows in the four list tables and an update version row; block,
        // config and grade are not part of it and are read afterwards.
        app.waitFor(30_000) {
            io {
                db.channelDao().getAllChannels().first().isNotEmpty() && db.radioDao().getRadios().first().isNotEmpty() &&
                    db.blockUrlDao().getBlockUrls().first().isNotEmpty() && db.playerTypeDao().observeAll().first().isNotEmpty() &&
                    db.updateVersionDao().getUpdateVersion().first() != null
            }
        }
        io {
            // Channels and radios are stored with their list positions as ids.
            assertEquals(
                json("playlist.json").getJSONArray("channels").objects().mapIndexed { i, c ->
                    listOf(i, c.getString("name"), c.getString("url"), c.getString("icon"), c.getString("text"),
                        c.getString("description"), c.getString("frame"), c.getString("stream"), c.getString("stream_redirect"))
                },
                db.channelDao().getAllChannels().first().map { listOf(it.id, it.name, it.url, it.icon, it.text, it.description, it.frame, it.stream, it.streamRedirect) }
            )
            // Radios are compared the same way with seven fields, without frame and stream
            // redirect.
            assertEquals(
                json("radio.json").getJSONArray("radio-channels").objects().mapIndexed { i, r ->
                    listOf(i, r.getString("name"), r.getString("url"), r.getString("icon"), r.getString("text"), r.getString("description"), r.getString("stream"))
                },
                db.radioDao().getRadios().first().map { listOf(it.id, it.name, it.url, it.icon, it.text, it.description, it.stream) }
            )
            val block = json("block.json")
            val storedBlock = db.blockDao().getBlock().first()!!
            // Only the flag and the random value at the top level of block.json are compared.
            assertEquals(listOf(block.getBoolean("block"), block.getInt("random")), listOf(storedBlock.block, storedBlock.random))
            // Block URLs get random ids, so their order is not kept.
            assertEquals(
                block.getJSONArray("block-list").let { list -> (0 until list.length()).map { list.getString(it) }.toSet() },
                db.blockUrlDao().getBlockUrls().first().map { it.url }.toSet()
            )

            val config = json("config.json")
            val storedConfig = db.configDao().getConfig().first()!!
            // Both lists keep the same field order, so a single assertEquals shows every
            // mismatched config field at once.
            assertEquals(
                listOf(config.getInt("timeout_ads"), config.getInt("timeout"), config.getInt("ad_refresh_retry_timeout"),
                    config.getBoolean("show_ads_first_open_channel"), config.getString("player_type_default"), config.getString("player_type_default_tv")),
                listOf(storedConfig.timeoutAds, storedConfig.timeout, storedConfig.adRefreshRetryTimeout,
                    storedConfig.showAdsFirstOpenChannel, storedConfig.playerTypeDefault, storedConfig.playerTypeDefaultTv)
            )
            // Gives the code of each entry of a config array, in JSON order.
            fun codes(key: String) = config.getJSONArray(key).objects().map { it.getString("code") }
            // Index false of the mapped list is the phone list and true the TV list; observe(tv)
            // must return each list's codes in JSON order.
            assertEquals(listOf(codes("ads_banners"), codes("ads_banners_tv")),
                listOf(false, true).map { tv -> db.adsBannerConfigDao().observe(tv).first().map { it.code } })
            assertEquals(listOf(codes("ads_interstitial"), codes("ads_interstitial_tv")),
                listOf(false, true).map { tv -> db.adsInterstitialDao().observe(tv).first().map { it.code } })
            assertEquals(listOf(codes("ads_instream"), codes("ads_instream_tv")),
                listOf(false, true).map { tv -> db.adsInstreamConfigDao().observe(tv).first().map { it.code } })
            // Each key of a player-type object is a channel URL mapped to its type, and the flag
            // records which object it came from; sets are compared because JSONObject does not fix
            // key order.
            fun playerTypes(key: String, tv: Boolean) = config.getJSONObject(key).let { map -> map.keys().asSequence().map { Triple(it, map.getString(it), tv) }.toList() }
            assertEquals(
                (playerTypes("player_type", false) + playerTypes("player_type_tv", true)).toSet(),
                db.playerTypeDao().observeAll().first().map { Triple(it.channelUrl, it.value, it.isTvMode) }.toSet()
            )
            val grade = db.gradeDao().getGrades().first()!!
            assertEquals(listOf(config.getJSONObject("grade").getString("url"), config.getJSONObject("grade").getInt("timeout")), listOf(grade.url, grade.timeout))

            val update = json("update.json").getJSONObject("update")
            val storedUpdate = db.updateVersionDao().getUpdateVersion().first()!!
            assertEquals(
                listOf(update.getString("current_version"), update.getString("title"), update.getString("url"), update.getBoolean("skip"), update.getInt("duration")),
                listOf(storedUpdate.currentVersion, storedUpdate.title, storedUpdate.url, storedUpdate.skip, storedUpdate.duration)
            )
        }
    }

    @Test
    fun aFailedDownloadKeepsTheStoredRowsAndIsRetried() {
        // Only these two kinds lose their files; the others still download, which the channel
        // check below relies on.
        File(served, "radio.json").delete()
        File(served, "config.json").delete()
        // Rows written before start must survive the failed downloads; id 9 and timeoutAds 99 make
        // this config recognisable.
        val radios = listOf(RadioDb(0, "Stored", "https://radio.example/stored", "icon", "text", "about", "https://stream.example/stored"))
        val config = ConfigDb().apply { id = 9; timeoutAds = 99 }
        io {
            db.radioDao().replaceRadios(radios)
            db.configDao().replaceConfig(config)
        }
        start()
        // The cast to RetryTask exposes the failure count, blockedUntil and attempt(); it throws
        // if the component supplies another type.
        val repositories = listOf(component.radioSourceProvider.get() as RetryTask, component.remoteConfigSourceProvider.get() as RetryTask)
        // Each failed download is retried at once, and that retry fails as well.
        fun failures(kind: String) = app.server.requests.count { it == "GET /api/v1/$kind 404" }
        // The channel rows show the remaining sync went on despite the two failing kinds.
        app.waitFor(30_000) {
            repositories.all { it.failureCount.get() > 0 } && failures("radio") >= 2 && failures("config") >= 2 &&
                io { db.channelDao().getAllChannels().first().isNotEmpty() }
        }
        io {
            // Equality with the rows written before start shows the failed downloads removed and
            // replaced nothing.
            assertEquals(radios, db.radioDao().getRadios().first())
            assertEquals(config, db.configDao().getConfig().first())
        }

        // From the sixth failure on, retries are blocked for 15 minutes and ask the server nothing.
        for (repository in repositories) {
            // No block has started after the first failures.
            assertEquals(0L, repository.blockedUntil)
            val asked = app.server.requests.size
            // Setting the count reaches the blocking case without further real downloads.
            repository.failureCount.set(6)
            val now = System.currentTimeMillis()
            io { repository.attempt() }
            // now is taken before attempt, so the difference is at least 15 × 60 000 = 900 000 ms;
            // the extra 5 000 ms allows for the time attempt takes.
            assertTrue(repository.blockedUntil - now in 15 * 60_000L..15 * 60_000L + 5_000)
            // An unchanged request count shows the blocked attempt sent nothing to the server.
            assertEquals(asked, app.server.requests.size)
        }
    }

    @Test
    fun channelPlayerTypeFollowsTheConfig() {
        // resolveMediaType is called directly, with channels that are not written to the database.
        val repository = component.remoteConfigSourceProvider.get()
        val listed = ChannelDb(url = "https://tv.example/listed")
        val other = ChannelDb(url = "https://tv.example/other")
        // Four results, in order: listed on phone, listed on TV, other on phone, other on TV.
        fun types() = io { listOf(listed, other).flatMap { c -> listOf(false, true).map { tv -> repository.resolveMediaType(c, tv) } } }

        // Without a config the phone plays the frame and the TV the stream.
        assertEquals(listOf("frame", "stream", "frame", "stream"), types())
        io {
            // These defaults are the reverse of the no-config results, so a result still matching
            // that case would show the config was ignored.
            db.configDao().replaceConfig(ConfigDb().apply { playerTypeDefault = "stream"; playerTypeDefaultTv = "frame" })
            // Only the listed channel gets entries, one per mode, each opposite to the new default
            // for that mode.
            db.playerTypeDao().replaceAll(listOf(
                PlayerTypeDb(channelUrl = listed.url, value = "frame", isTvMode = false),
                PlayerTypeDb(channelUrl = listed.url, value = "stream", isTvMode = true)
            ))
        }
        // A channel's entry for the mode comes first; other channels get the config's default for the mode.
        assertEquals(listOf("frame", "stream", "stream", "frame"), types())
    }

    @Test
    fun settingsKeepWhatIsWrittenToThem() {
        // Every setting is written first and then read back together in one comparison.
        val settings = component.settingsSourceProvider.get()
        settings.setUpdateDelayInDays(3)
        // Writing null after 3 still reads back 3, as the first expected value shows.
        settings.setUpdateDelayInDays(null)
        settings.markGradeDialogFirstTryDone()
        settings.lastShowGradeDialogTime = 11
        // After markGradeDialogFirstTryDone and disableGradeDialog, isFirstTryShowGradeDialog and
        // isGradeDialogEnabled both read false.
        settings.disableGradeDialog()
        settings.lastShowUpdateVersionDialogTime = 22
        settings.lastShowInAppUpdateDialogTime = 33
        settings.markPushPermissionRequested()
        // The strategy holds a duplicate and is compared as a set, so neither order nor the
        // duplicate count is checked.
        settings.adsStrategy = listOf("video", "interstitial", "video")
        settings.isForceDarkTheme = true
        assertEquals(
            listOf(3, false, 11L, false, 22L, 33L, true, setOf("interstitial", "video"), true),
            listOf(
                settings.getUpdateDelayInDays(), settings.isFirstTryShowGradeDialog, settings.lastShowGradeDialogTime,
                settings.isGradeDialogEnabled, settings.lastShowUpdateVersionDialogTime, settings.lastShowInAppUpdateDialogTime,
                settings.isPushPermissionRequested, settings.adsStrategy.toSet(), settings.isForceDarkTheme
            )
        )
    }
}
