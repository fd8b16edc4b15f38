/*
 * Checks, under Robolectric, that the app's Room database opens at schema version 13 with exactly
 * the expected tables, and that each stored kind of data reads back as written. Every DAO call
 * goes through io so it runs off the main thread. Most kinds are described by a Kind, which writes
 * a first value, reads it back, then writes a second value and expects only that one back. The
 * programme guide has its own test, which reads its rows with raw SQL after an insert and after a
 * delete by channel.
 */
package tv.ao.vivo

import app.db.AdsBannerDb
import app.db.AdsFeedDb
import app.db.AdsInstreamDb
import app.db.AdsInterstitialDb
import app.db.AdsInterstitialMoreDb
import app.db.AdsStartDb
import app.db.BlockDb
import app.db.BlockUrlDb
import app.db.ChannelDb
import app.db.ConfigDb
import app.db.EpgDb
import app.db.GradeDb
import app.db.PlayerTypeDb
import app.db.RadioDb
import app.db.UpdateVersionDb
import app.di.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import zalvoto.zalvoto.data.database.Database

/**
 * The app's Room database, as the application's component provides it: its schema, and each kind
 * of stored data written and read back through its DAO.
 */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Fetched once per test instance from the application's component, so the test uses the
     * database as the app's own wiring builds it.
     */
    private val db: Database =
        (RuntimeEnvironment.getApplication() as BaseApplication).component.databaseProvider.get().db

    /** Room refuses blocking DAO calls on the main thread, which the test runs on. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun opensAtVersion13WithItsTables() {
        // Getting the handle opens the database and runs Room's create or migrate step, which
        // blocks, so it goes through io; the raw query below then runs on the returned handle.
        val sqlite = io { db.openHelper.writableDatabase }
        // This is SQLite's user_version, which Room sets to the schema version.
        assertEquals(13, sqlite.version)
        val tables = sortedSetOf<String>()
        sqlite.query("select name from sqlite_master where type = 'table'").use {
            while (it.moveToNext()) tables.add(it.getString(0))
        }
        // Drops the bookkeeping tables that Android and Room add, so only entity tables are
        // compared; removeAll ignores any of these names that are absent.
        tables.removeAll(setOf("android_metadata", "room_master_table", "sqlite_sequence"))
        // Comparing sorted sets ignores order but fails on a missing table as well as an extra
        // one.
        assertEquals(
            sortedSetOf(
                "channels", "epgs", "config", "adsBannerConfig", "adsInterstitialConfig",
                "adsInterstitialMoreConfig", "adsFeedConfig", "adsInstreamConfig", "adsStartConfig",
                "playerType", "block", "blockUrl", "radios", "update_version", "grade"
            ),
            tables
        )
    }

    /**
     * The kinds run one after another in a single blocking coroutine; each assertion carries the
     * kind's name, so a failure shows which kind broke.
     */
    @Test
    fun eachKindReadsBackEqualAndASecondReplaceLeavesOnlyTheNewRows() = io { kinds().forEach { it.replaceAndReadBack() } }

    /** The programme guide is written and removed a channel at a time. */
    @Test
    fun epgsAreWrittenAndRemovedOneChannelAtATime() {
        // Rows are built by Gson from JSON, so the later check that channelId holds 7 and 8 passes
        // only if EpgDb maps the JSON key channel_id to that column.
        val epgs = com.google.gson.Gson().fromJson(
            """[{"id": 1, "channel_id": 7, "title": "News"}, {"id": 2, "channel_id": 8, "title": "Match"}]""",
            Array<EpgDb>::class.java
        ).toList()
        // Each call fetches a fresh readable handle through io and lists the rows ordered by id as
        // "channelId title" strings.
        val stored = {
            io { db.openHelper.readableDatabase }.query("select channelId, title from epgs order by id").use {
                // The sequence ends at the first null, which comes when the cursor has no next
                // row; use closes the cursor after toList.
                generateSequence { if (it.moveToNext()) "${it.getInt(0)} ${it.getString(1)}" else null }.toList()
            }
        }
        io { db.epgDao().insertAll(epgs) }
        assertEquals(listOf("7 News", "8 Match"), stored())
        // Only channel 7's row should go; channel 8's must survive, so the delete is scoped to its
        // channel.
        io { db.epgDao().deleteByChannel(7) }
        assertEquals(listOf("8 Match"), stored())
    }

    /**
     * The name labels assertion messages. write is a plain function, so it can only call blocking
     * DAO methods, while read suspends; both are called inside io.
     */
    private class Kind<T>(
        val name: String,
        val first: T,
        val second: T,
        val write: (T) -> Unit,
        val read: suspend () -> T,
    ) {
        suspend fun replaceAndReadBack() {
            write(first)
            // Equality depends on the entity's equals and, for lists, on the DAO returning rows in
            // the order they were written.
            assertEquals(name, first, read())
            write(second)
            // Equal to second alone proves the first rows are gone. For example, banner writes ids
            // 1 (phone) and 2 (TV), then only id 3 (phone); reading [[3], []] shows that both 1
            // and 2 were removed.
            assertEquals(name, second, read())
        }
    }

    /** Each ad-unit list is read as (phone rows, TV rows). */
    private fun kinds(): List<Kind<*>> = listOf(
        Kind("config", config(1, 30), config(2, 60), { db.configDao().replaceConfig(it) }, { db.configDao().getConfig().first()!! }),
        Kind(
            "banner", listOf(listOf(AdsBannerDb(1, "yandex", "b1", false, 1)), listOf(AdsBannerDb(2, "admob", "b2", true, 2))),
            listOf(listOf(AdsBannerDb(3, "admob", "b3", false, null)), listOf()),
            { db.adsBannerConfigDao().replaceAll(it.flatten()) },
            { listOf(db.adsBannerConfigDao().observe(false).first(), db.adsBannerConfigDao().observe(true).first()) }
        ),
        Kind(
            "interstitial", listOf(listOf(AdsInterstitialDb(1, "yandex", "i1", false, 1)), listOf(AdsInterstitialDb(2, "admob", "i2", true, 2))),
            listOf(listOf(), listOf(AdsInterstitialDb(3, "admob", "i3", true, 3))),
            { db.adsInterstitialDao().replaceAll(it.flatten()) },
            { listOf(db.adsInterstitialDao().observe(false).first(), db.adsInterstitialDao().observe(true).first()) }
        ),
        Kind(
            "interstitialMore", listOf(listOf(AdsInterstitialMoreDb(1, "yandex", "m1", false, 1)), listOf(AdsInterstitialMoreDb(2, "admob", "m2", true, 2))),
            listOf(listOf(AdsInterstitialMoreDb(3, "admob", "m3", false, 3)), listOf()),
            { db.adsInterstitialMoreDao().replaceAll(it.flatten()) },
            { listOf(db.adsInterstitialMoreDao().observe(false).first(), db.adsInterstitialMoreDao().observe(true).first()) }
        ),
        Kind(
            "feed", listOf(listOf(AdsFeedDb(1, "yandex", "f1", false, 1)), listOf(AdsFeedDb(2, "admob", "f2", true, 2))),
            listOf(listOf(), listOf(AdsFeedDb(3, "admob", "f3", true, 3))),
            { db.adsFeedConfigDao().replaceAll(it.flatten()) },
            { listOf(db.adsFeedConfigDao().observe(false).first(), db.adsFeedConfigDao().observe(true).first()) }
        ),
        Kind(
            "instream", listOf(listOf(AdsInstreamDb(1, "yandex", "s1", false, 1, 5)), listOf(AdsInstreamDb(2, "admob", "s2", true, 2, null))),
            listOf(listOf(AdsInstreamDb(3, "admob", "s3", false, 3, 7)), listOf()),
            { db.adsInstreamConfigDao().replaceAll(it.flatten()) },
            { listOf(db.adsInstreamConfigDao().observe(false).first(), db.adsInstreamConfigDao().observe(true).first()) }
        ),
        Kind(
            "start", listOf(adsStart(1, "st1"), adsStart(2, "st2")), listOf(adsStart(3, "st3")),
            { db.adsStartConfigDao().replaceAll(it) }, { db.adsStartConfigDao().observeAll().first() }
        ),
        Kind(
            "playerType",
            listOf(PlayerTypeDb(1, "https://a", "stream", false), PlayerTypeDb(2, "https://a", "frame", true)),
            listOf(PlayerTypeDb(3, "https://b", "frame", null)),
            { db.playerTypeDao().replaceAll(it) }, { db.playerTypeDao().observeAll().first() }
        ),
        Kind("grade", grade(1, "https://g1"), grade(2, null), { db.gradeDao().save(it) }, { db.gradeDao().getGrades().first()!! }),
        Kind(
            "channels", listOf(channel(0, "News"), channel(1, "Sport")), listOf(channel(2, "Kids")),
            { db.channelDao().insertAll(it) }, { db.channelDao().getAllChannels().first() }
        ),
        Kind("block", block(1, true), block(2, false), { db.blockDao().insert(it) }, { db.blockDao().getBlock().first()!! }),
        Kind(
            "blockUrl", listOf(BlockUrlDb(1, "ads.example"), BlockUrlDb(2, "popup.example")), listOf(BlockUrlDb(3, "banner.example")),
            { db.blockUrlDao().insertAll(it) }, { db.blockUrlDao().getBlockUrls().first() }
        ),
        Kind(
            "radios", listOf(radio(0, "Jazz"), radio(1, "Rock")), listOf(radio(2, "Talk")),
            { db.radioDao().replaceRadios(it) }, { db.radioDao().getRadios().first() }
        ),
        Kind("update", update(1, "100"), update(2, "200"), { db.updateVersionDao().replaceUpdateVersion(it) }, { db.updateVersionDao().getUpdateVersion().first()!! }),
    )

    /** Only the config table's own columns: its lists are stored in their own tables. */
    private fun config(id: Int, timeout: Int) = ConfigDb().apply {
        this.id = id
        // The three timeouts are kept apart by offsets: config(1, 30) gives 30, 31 and 32. A value
        // stored in the wrong column would then read back unequal.
        timeoutAds = timeout
        this.timeout = timeout + 1
        timeoutAdLoad = timeout + 2
        // A null value checks that this nullable column survives the round trip.
        adRefreshRetryTimeout = null
        showAdsFirstOpenChannel = false
        playerTypeDefault = "stream"
        playerTypeDefaultTv = "frame"
        showStartAds = false
        // The counts and delays all differ, so a mix-up between any two of these columns would
        // show.
        adsInstreamCount = 2
        adsInstreamTvCount = 3
        skipDelayInstream = 4
        skipDelayInstreamMytarget = 6
    }

    /**
     * sort follows id, so the stored sort order matches the order in which the list was written.
     */
    private fun adsStart(id: Int, code: String) = AdsStartDb().apply { recordId = id; typeSdk = "yandex"; this.code = code; sort = id }

    /**
     * grade(2, null) covers a null url on the second write; the timeouts come out as 3 and 4.
     */
    private fun grade(id: Int, url: String?) = GradeDb().apply { this.id = id; this.url = url; timeout = id + 2 }

    /**
     * Ids 0 and 1 go in the first write and 2 in the second; every channel passes null as its
     * eighth argument, which covers that nullable column.
     */
    private fun channel(id: Int, name: String) =
        ChannelDb(id, name, "https://tv.example/$name", "icon-$name", "text", "about $name", "https://frame.example/$name", null, "https://redirect.example/$name")

    /** The block row keeps its flag and random; its URL list is stored in blockUrl. */
    private fun block(id: Int, block: Boolean) = BlockDb().apply { recordId = id; this.block = block; random = 40 + id }

    /**
     * Only id 1 ("Rock") gets a null last field, so the first write holds both a null and a
     * non-null value there, while the second write holds neither case twice.
     */
    private fun radio(id: Int, name: String) =
        RadioDb(id, name, "https://radio.example/$name", "icon-$name", "text", "about $name", if (id == 1) null else "https://stream.example/$name")

    private fun update(id: Int, version: String) = UpdateVersionDb().apply {
        this.id = id
        currentVersion = version
        description = "fixes"
        duration = 5
        // The null image covers a nullable column, as in config and grade.
        image = null
        skip = false
        textButton = "Update"
        title = "New version $version"
        url = "https://store.example"
        // The whole record except id and the version-derived fields is the same in both writes;
        // id, currentVersion and title change, so the read-back shows the row was replaced.
        timeout = 2
    }
}
