package zalvoto.zalvoto.data.database

import android.content.Context
import app.storage.AdsBannerConfigDao
import app.storage.AdsBannerConfigDaoImpl
import app.storage.AdsFeedConfigDao
import app.storage.AdsFeedConfigDaoImpl
import app.storage.AdsInstreamConfigDao
import app.storage.AdsInstreamConfigDaoImpl
import app.storage.AdsInterstitialClearDao
import app.storage.AdsInterstitialConfigDaoImpl
import app.storage.AdsInterstitialDao
import app.storage.AdsInterstitialMoreDao
import app.storage.AdsInterstitialMoreDaoImpl
import app.storage.AdsStartConfigDaoImpl
import app.storage.BlockDao
import app.storage.BlockDaoImpl
import app.storage.BlockUrlDao
import app.storage.BlockUrlDaoImpl
import app.storage.ChannelDao
import app.storage.ChannelDaoImpl
import app.storage.ConfigDao
import app.storage.ConfigDaoImpl
import app.storage.EpgDao
import app.storage.EpgDaoImpl
import app.storage.GradeDao
import app.storage.GradeDaoImpl
import app.storage.PlayerTypeDao
import app.storage.PlayerTypeDaoImpl
import app.storage.RadioDao
import app.storage.RadioDaoImpl
import app.storage.UpdateVersionDao
import app.storage.UpdateVersionDaoImpl
import java.util.Collections
import k4.r_2
import migrations.AdRequest2
import migrations.ChannelMigration
import migrations.ConfigMigration
import migrations.EpgMigration
import migrations.RadioMigration

/**
 * Holds one lazily created DAO per table and supplies the callback that creates, drops and checks
 * the fifteen tables listed in d().
 */
class Database_Impl : Database() {
    @Volatile
    @JvmField
    var _gradeDao: GradeDaoImpl? = null

    @Volatile
    @JvmField
    var _channelDao: ChannelDaoImpl? = null

    @Volatile
    @JvmField
    var _radioDao: RadioDaoImpl? = null

    @Volatile
    @JvmField
    var _epgDao: EpgDaoImpl? = null

    @Volatile
    @JvmField
    var _configDao: ConfigDaoImpl? = null

    @Volatile
    @JvmField
    var _adsBannerConfigDao: AdsBannerConfigDaoImpl? = null

    @Volatile
    @JvmField
    var _adsInterstitialDao: AdsInterstitialConfigDaoImpl? = null

    @Volatile
    @JvmField
    var _adsInterstitialMoreDao: AdsInterstitialMoreDaoImpl? = null

    @Volatile
    @JvmField
    var _adsFeedConfigDao: AdsFeedConfigDaoImpl? = null

    @Volatile
    @JvmField
    var _adsInstreamConfigDao: AdsInstreamConfigDaoImpl? = null

    /**
     * This field holds an AdsStartConfigDaoImpl, and getAdsInterstitialClearDao returns it as the
     * AdsInterstitialClearDao. The table it pairs with in this file is adsStartConfig.
     */
    @Volatile
    @JvmField
    var _adsInterstitialClearDao: AdsStartConfigDaoImpl? = null

    @Volatile
    @JvmField
    var _playerTypeDao: PlayerTypeDaoImpl? = null

    @Volatile
    @JvmField
    var _blockDao: BlockDaoImpl? = null

    @Volatile
    @JvmField
    var _blockUrlDao: BlockUrlDaoImpl? = null

    @Volatile
    @JvmField
    var _updateVersionDao: UpdateVersionDaoImpl? = null

    /**
     * Lists the same fifteen table names that a() creates, b() drops and g() checks. A table added
     * to or removed from one of those places needs the same change here.
     */
    override fun d(): k4.j_2 {
        // Both maps are empty, so no shadow tables or view tables are declared next to the fifteen
        // names.
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        return k4.j_2(
            this, shadowTablesMap, viewTables, "channels", "epgs", "config", "adsBannerConfig",
            "adsInterstitialConfig", "adsInterstitialMoreConfig", "adsFeedConfig", "adsInstreamConfig",
            "adsStartConfig", "playerType", "block", "blockUrl", "radios", "update_version", "grade"
        )
    }

    /**
     * Builds the open callback and passes it, with the context and config.b, to config.c. The
     * returned object comes from that call.
     */
    override fun e(config: k4.d_2): o4.d_2 {
        val _openCallback = r_2(
            config,
            object : r_2.a_2(13) {
                // Every statement uses IF NOT EXISTS, so running this on a file that already holds
                // some of the tables adds only the missing ones and does not fail.
                override fun a(db: p4.c_2) {
                    // Only stream and streamRedirect may be null. Every other channels column is
                    // NOT NULL, and g() expects exactly this nullability.
                    db.M("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `frame` TEXT NOT NULL, `stream` TEXT, `streamRedirect` TEXT, PRIMARY KEY(`id`))")
                    // The key of epgs is the composite (timestart, timestop, channelId), not id.
                    // Two rows may share an id, but one channel cannot have two rows with the same
                    // start and stop.
                    db.M("CREATE TABLE IF NOT EXISTS `epgs` (`id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `rating` TEXT NOT NULL, `timestart` INTEGER NOT NULL, `timestop` INTEGER NOT NULL, PRIMARY KEY(`timestart`, `timestop`, `channelId`))")
                    db.M("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER NOT NULL, `timeoutAds` INTEGER, `timeout` INTEGER, `loadAdTimeout` INTEGER, `reloadAdTimeout` INTEGER, `showAdsFirstOpenChannel` INTEGER, `playerTypeDefault` TEXT, `playerTypeDefaultTv` TEXT, `showStartAds` INTEGER, `adsInstreamCount` INTEGER, `adsInstreamTvCount` INTEGER, `skipDelayInstream` INTEGER, `skipDelayInstreamMyTarget` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `adsBannerConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `adsInterstitialConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `adsInterstitialMoreConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `adsFeedConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `adsInstreamConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, `skipDelay` INTEGER, PRIMARY KEY(`id`))")
                    // Unlike the other ad tables, adsStartConfig has no tvMode column. g() expects
                    // only four columns here.
                    db.M("CREATE TABLE IF NOT EXISTS `adsStartConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `playerType` (`id` INTEGER NOT NULL, `channelUrl` TEXT NOT NULL, `value` TEXT NOT NULL, `tvMode` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER NOT NULL, `block` INTEGER, `random` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `blockUrl` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `radios` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `stream` TEXT, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `update_version` (`id` INTEGER NOT NULL, `currentVersion` TEXT, `description` TEXT, `duration` INTEGER, `image` TEXT, `skip` INTEGER, `textButton` TEXT, `title` TEXT, `url` TEXT, `timeoutInDays` INTEGER, PRIMARY KEY(`id`))")
                    db.M("CREATE TABLE IF NOT EXISTS `grade` (`id` INTEGER NOT NULL, `url` TEXT, `timeoutInDays` INTEGER, PRIMARY KEY(`id`))")
                    // room_master_table is created here, but b() never drops it.
                    db.M("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeated runs
                    // overwrite the stored hash instead of adding rows. This literal is the same
                    // first string passed to r_2 in e(), and the two must stay equal.
                    db.M("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '855c8ba3d009a2bd22ae98377013dd9c')")
                }

                // Drops all fifteen tables with IF EXISTS, so a table that is already missing does
                // not stop the others from being dropped. room_master_table is left in place.
                override fun b(db: p4.c_2) {
                    db.M("DROP TABLE IF EXISTS `channels`")
                    db.M("DROP TABLE IF EXISTS `epgs`")
                    db.M("DROP TABLE IF EXISTS `config`")
                    db.M("DROP TABLE IF EXISTS `adsBannerConfig`")
                    db.M("DROP TABLE IF EXISTS `adsInterstitialConfig`")
                    db.M("DROP TABLE IF EXISTS `adsInterstitialMoreConfig`")
                    db.M("DROP TABLE IF EXISTS `adsFeedConfig`")
                    db.M("DROP TABLE IF EXISTS `adsInstreamConfig`")
                    db.M("DROP TABLE IF EXISTS `adsStartConfig`")
                    db.M("DROP TABLE IF EXISTS `playerType`")
                    db.M("DROP TABLE IF EXISTS `block`")
                    db.M("DROP TABLE IF EXISTS `blockUrl`")
                    db.M("DROP TABLE IF EXISTS `radios`")
                    db.M("DROP TABLE IF EXISTS `update_version`")
                    db.M("DROP TABLE IF EXISTS `grade`")
                    // When g is null the loop is skipped entirely.
                    val callbacks = this@Database_Impl.g
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            // The callbacks have no work for this event; each entry is only null-checked
                            this@Database_Impl.g[i]!!
                        }
                    }
                }

                override fun c(db: p4.c_2) {
                    val callbacks = this@Database_Impl.g
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            // The callbacks have no work for this event; each entry is only null-checked
                            this@Database_Impl.g[i]!!
                        }
                    }
                }

                // a is assigned before k(db) and before the callbacks run. Unlike b() and c(),
                // this hook actually calls a(db) on each entry in g, in list order.
                override fun d(db: p4.c_2) {
                    this@Database_Impl.a = db
                    this@Database_Impl.k(db)
                    val callbacks = this@Database_Impl.g
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            this@Database_Impl.g[i].a(db)
                        }
                    }
                }

                // This hook has no work to do.
                override fun e() {
                }

                override fun f(db: p4.c_2) {
                    m4.b_2.a(db)
                }

                // Compares each table's expected shape with what m4.c_2.a reads from the open
                // file. It returns at the first mismatch, so later tables are not checked. (true,
                // null) is returned only when all fifteen match, in the order channels, epgs,
                // config, the six ad tables, playerType, block, blockUrl, radios, update_version,
                // grade.
                override fun g(db: p4.c_2): r_2.b_2 {
                    val _columnsChannels = HashMap<String, m4.c_2.a_2>(9)
                    // In each column entry, the leading number is the column's place in the
                    // primary key, with 0 meaning not part of it. The boolean mirrors NOT NULL in
                    // a(). For example, id is 1 because channels uses PRIMARY KEY(`id`), and
                    // stream is false because its DDL has no NOT NULL.
                    _columnsChannels.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsChannels.put("name", m4.c_2.a_2(0, "name", "TEXT", null, true, 1))
                    _columnsChannels.put("url", m4.c_2.a_2(0, "url", "TEXT", null, true, 1))
                    _columnsChannels.put("icon", m4.c_2.a_2(0, "icon", "TEXT", null, true, 1))
                    _columnsChannels.put("text", m4.c_2.a_2(0, "text", "TEXT", null, true, 1))
                    _columnsChannels.put("description", m4.c_2.a_2(0, "description", "TEXT", null, true, 1))
                    _columnsChannels.put("frame", m4.c_2.a_2(0, "frame", "TEXT", null, true, 1))
                    _columnsChannels.put("stream", m4.c_2.a_2(0, "stream", "TEXT", null, false, 1))
                    _columnsChannels.put("streamRedirect", m4.c_2.a_2(0, "streamRedirect", "TEXT", null, false, 1))
                    // The DDL declares nothing besides columns and the key, and both trailing sets
                    // here are empty to match it.
                    val _infoChannels = m4.c_2("channels", _columnsChannels, HashSet(0), HashSet(0))
                    val _existingChannels = m4.c_2.a(db, "channels")
                    // The message names the table, then the model class in parentheses, then the
                    // expected and found shapes. Example:
                    // "channels(zalvoto.zalvoto.data.models.ChannelDb).\n Expected:\n…\n Found:\n…".
                    if (!_infoChannels.equals(_existingChannels)) {
                        return r_2.b_2(false, "channels(zalvoto.zalvoto.data.models.ChannelDb).\n"
                            + " Expected:\n" + _infoChannels + "\n" + " Found:\n" + _existingChannels)
                    }
                    // Each map is sized to its column count, for example 7 for epgs and 13 for
                    // config.
                    val _columnsEpgs = HashMap<String, m4.c_2.a_2>(7)
                    _columnsEpgs.put("id", m4.c_2.a_2(0, "id", "INTEGER", null, true, 1))
                    // Key positions follow the order inside PRIMARY KEY(`timestart`, `timestop`,
                    // `channelId`): timestart is 1, timestop is 2, channelId is 3. id is 0 even
                    // though it is NOT NULL.
                    _columnsEpgs.put("channelId", m4.c_2.a_2(3, "channelId", "INTEGER", null, true, 1))
                    _columnsEpgs.put("title", m4.c_2.a_2(0, "title", "TEXT", null, true, 1))
                    _columnsEpgs.put("desc", m4.c_2.a_2(0, "desc", "TEXT", null, true, 1))
                    _columnsEpgs.put("rating", m4.c_2.a_2(0, "rating", "TEXT", null, true, 1))
                    _columnsEpgs.put("timestart", m4.c_2.a_2(1, "timestart", "INTEGER", null, true, 1))
                    _columnsEpgs.put("timestop", m4.c_2.a_2(2, "timestop", "INTEGER", null, true, 1))
                    val _infoEpgs = m4.c_2("epgs", _columnsEpgs, HashSet(0), HashSet(0))
                    val _existingEpgs = m4.c_2.a(db, "epgs")
                    if (!_infoEpgs.equals(_existingEpgs)) {
                        return r_2.b_2(false,
                            "epgs(zalvoto.zalvoto.data.models.EpgDb).\n" + " Expected:\n" + _infoEpgs + "\n"
                                + " Found:\n" + _existingEpgs)
                    }
                    // Every config column except id is nullable, matching a(), where only id
                    // carries NOT NULL.
                    val _columnsConfig = HashMap<String, m4.c_2.a_2>(13)
                    _columnsConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsConfig.put("timeoutAds", m4.c_2.a_2(0, "timeoutAds", "INTEGER", null, false, 1))
                    _columnsConfig.put("timeout", m4.c_2.a_2(0, "timeout", "INTEGER", null, false, 1))
                    _columnsConfig.put("loadAdTimeout", m4.c_2.a_2(0, "loadAdTimeout", "INTEGER", null, false, 1))
                    _columnsConfig.put("reloadAdTimeout", m4.c_2.a_2(0, "reloadAdTimeout", "INTEGER", null, false, 1))
                    _columnsConfig.put("showAdsFirstOpenChannel",
                        m4.c_2.a_2(0, "showAdsFirstOpenChannel", "INTEGER", null, false, 1))
                    _columnsConfig.put("playerTypeDefault", m4.c_2.a_2(0, "playerTypeDefault", "TEXT", null, false, 1))
                    _columnsConfig.put("playerTypeDefaultTv",
                        m4.c_2.a_2(0, "playerTypeDefaultTv", "TEXT", null, false, 1))
                    _columnsConfig.put("showStartAds", m4.c_2.a_2(0, "showStartAds", "INTEGER", null, false, 1))
                    _columnsConfig.put("adsInstreamCount", m4.c_2.a_2(0, "adsInstreamCount", "INTEGER", null, false, 1))
                    _columnsConfig.put("adsInstreamTvCount",
                        m4.c_2.a_2(0, "adsInstreamTvCount", "INTEGER", null, false, 1))
                    _columnsConfig.put("skipDelayInstream",
                        m4.c_2.a_2(0, "skipDelayInstream", "INTEGER", null, false, 1))
                    _columnsConfig.put("skipDelayInstreamMyTarget",
                        m4.c_2.a_2(0, "skipDelayInstreamMyTarget", "INTEGER", null, false, 1))
                    val _infoConfig = m4.c_2("config", _columnsConfig, HashSet(0), HashSet(0))
                    val _existingConfig = m4.c_2.a(db, "config")
                    if (!_infoConfig.equals(_existingConfig)) {
                        return r_2.b_2(false,
                            "config(zalvoto.zalvoto.data.models.ConfigDb).\n" + " Expected:\n" + _infoConfig + "\n"
                                + " Found:\n" + _existingConfig)
                    }
                    val _columnsAdsBannerConfig = HashMap<String, m4.c_2.a_2>(5)
                    _columnsAdsBannerConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsAdsBannerConfig.put("typeSdk", m4.c_2.a_2(0, "typeSdk", "TEXT", null, true, 1))
                    _columnsAdsBannerConfig.put("code", m4.c_2.a_2(0, "code", "TEXT", null, true, 1))
                    _columnsAdsBannerConfig.put("tvMode", m4.c_2.a_2(0, "tvMode", "INTEGER", null, false, 1))
                    _columnsAdsBannerConfig.put("sort", m4.c_2.a_2(0, "sort", "INTEGER", null, false, 1))
                    val _infoAdsBannerConfig = m4.c_2("adsBannerConfig", _columnsAdsBannerConfig,
                        HashSet(0), HashSet(0))
                    val _existingAdsBannerConfig = m4.c_2.a(db, "adsBannerConfig")
                    if (!_infoAdsBannerConfig.equals(_existingAdsBannerConfig)) {
                        return r_2.b_2(false,
                            "adsBannerConfig(zalvoto.zalvoto.data.models.AdsBannerDb).\n" + " Expected:\n" + _infoAdsBannerConfig
                                + "\n" + " Found:\n" + _existingAdsBannerConfig)
                    }
                    val _columnsAdsInterstitialConfig = HashMap<String, m4.c_2.a_2>(5)
                    _columnsAdsInterstitialConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsAdsInterstitialConfig.put("typeSdk", m4.c_2.a_2(0, "typeSdk", "TEXT", null, true, 1))
                    _columnsAdsInterstitialConfig.put("code", m4.c_2.a_2(0, "code", "TEXT", null, true, 1))
                    _columnsAdsInterstitialConfig.put("tvMode", m4.c_2.a_2(0, "tvMode", "INTEGER", null, false, 1))
                    _columnsAdsInterstitialConfig.put("sort", m4.c_2.a_2(0, "sort", "INTEGER", null, false, 1))
                    val _infoAdsInterstitialConfig = m4.c_2("adsInterstitialConfig", _columnsAdsInterstitialConfig,
                        HashSet(0), HashSet(0))
                    val _existingAdsInterstitialConfig = m4.c_2.a(db, "adsInterstitialConfig")
                    if (!_infoAdsInterstitialConfig.equals(_existingAdsInterstitialConfig)) {
                        return r_2.b_2(false,
                            "adsInterstitialConfig(zalvoto.zalvoto.data.models.AdsInterstitialDb).\n" + " Expected:\n"
                                + _infoAdsInterstitialConfig + "\n" + " Found:\n" + _existingAdsInterstitialConfig)
                    }
                    val _columnsAdsInterstitialMoreConfig = HashMap<String, m4.c_2.a_2>(5)
                    _columnsAdsInterstitialMoreConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsAdsInterstitialMoreConfig.put("typeSdk", m4.c_2.a_2(0, "typeSdk", "TEXT", null, true, 1))
                    _columnsAdsInterstitialMoreConfig.put("code", m4.c_2.a_2(0, "code", "TEXT", null, true, 1))
                    _columnsAdsInterstitialMoreConfig.put("tvMode", m4.c_2.a_2(0, "tvMode", "INTEGER", null, false, 1))
                    _columnsAdsInterstitialMoreConfig.put("sort", m4.c_2.a_2(0, "sort", "INTEGER", null, false, 1))
                    val _infoAdsInterstitialMoreConfig = m4.c_2("adsInterstitialMoreConfig",
                        _columnsAdsInterstitialMoreConfig, HashSet(0), HashSet(0))
                    val _existingAdsInterstitialMoreConfig = m4.c_2.a(db, "adsInterstitialMoreConfig")
                    if (!_infoAdsInterstitialMoreConfig.equals(_existingAdsInterstitialMoreConfig)) {
                        return r_2.b_2(false,
                            "adsInterstitialMoreConfig(zalvoto.zalvoto.data.models.AdsInterstitialMoreDb).\n"
                                + " Expected:\n" + _infoAdsInterstitialMoreConfig + "\n" + " Found:\n"
                                + _existingAdsInterstitialMoreConfig)
                    }
                    val _columnsAdsFeedConfig = HashMap<String, m4.c_2.a_2>(5)
                    _columnsAdsFeedConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsAdsFeedConfig.put("typeSdk", m4.c_2.a_2(0, "typeSdk", "TEXT", null, true, 1))
                    _columnsAdsFeedConfig.put("code", m4.c_2.a_2(0, "code", "TEXT", null, true, 1))
                    _columnsAdsFeedConfig.put("tvMode", m4.c_2.a_2(0, "tvMode", "INTEGER", null, false, 1))
                    _columnsAdsFeedConfig.put("sort", m4.c_2.a_2(0, "sort", "INTEGER", null, false, 1))
                    val _infoAdsFeedConfig = m4.c_2("adsFeedConfig", _columnsAdsFeedConfig, HashSet(0), HashSet(0))
                    val _existingAdsFeedConfig = m4.c_2.a(db, "adsFeedConfig")
                    if (!_infoAdsFeedConfig.equals(_existingAdsFeedConfig)) {
                        return r_2.b_2(false,
                            "adsFeedConfig(zalvoto.zalvoto.data.models.AdsFeedDb).\n" + " Expected:\n" + _infoAdsFeedConfig +
                                "\n" + " Found:\n" + _existingAdsFeedConfig)
                    }
                    // adsInstreamConfig is the only ad table with a sixth column, skipDelay, so
                    // this map has capacity 6.
                    val _columnsAdsInstreamConfig = HashMap<String, m4.c_2.a_2>(6)
                    _columnsAdsInstreamConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsAdsInstreamConfig.put("typeSdk", m4.c_2.a_2(0, "typeSdk", "TEXT", null, true, 1))
                    _columnsAdsInstreamConfig.put("code", m4.c_2.a_2(0, "code", "TEXT", null, true, 1))
                    _columnsAdsInstreamConfig.put("tvMode", m4.c_2.a_2(0, "tvMode", "INTEGER", null, false, 1))
                    _columnsAdsInstreamConfig.put("sort", m4.c_2.a_2(0, "sort", "INTEGER", null, false, 1))
                    _columnsAdsInstreamConfig.put("skipDelay", m4.c_2.a_2(0, "skipDelay", "INTEGER", null, false, 1))
                    val _infoAdsInstreamConfig = m4.c_2("adsInstreamConfig", _columnsAdsInstreamConfig,
                        HashSet(0), HashSet(0))
                    val _existingAdsInstreamConfig = m4.c_2.a(db, "adsInstreamConfig")
                    if (!_infoAdsInstreamConfig.equals(_existingAdsInstreamConfig)) {
                        return r_2.b_2(false,
                            "adsInstreamConfig(zalvoto.zalvoto.data.models.AdsInstreamDb).\n" + " Expected:\n"
                                + _infoAdsInstreamConfig + "\n" + " Found:\n" + _existingAdsInstreamConfig)
                    }
                    val _columnsAdsStartConfig = HashMap<String, m4.c_2.a_2>(4)
                    _columnsAdsStartConfig.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsAdsStartConfig.put("typeSdk", m4.c_2.a_2(0, "typeSdk", "TEXT", null, true, 1))
                    _columnsAdsStartConfig.put("code", m4.c_2.a_2(0, "code", "TEXT", null, true, 1))
                    _columnsAdsStartConfig.put("sort", m4.c_2.a_2(0, "sort", "INTEGER", null, false, 1))
                    val _infoAdsStartConfig = m4.c_2("adsStartConfig", _columnsAdsStartConfig, HashSet(0), HashSet(0))
                    val _existingAdsStartConfig = m4.c_2.a(db, "adsStartConfig")
                    if (!_infoAdsStartConfig.equals(_existingAdsStartConfig)) {
                        return r_2.b_2(false,
                            "adsStartConfig(zalvoto.zalvoto.data.models.AdsStartDb).\n" + " Expected:\n" + _infoAdsStartConfig +
                                "\n" + " Found:\n" + _existingAdsStartConfig)
                    }
                    val _columnsPlayerType = HashMap<String, m4.c_2.a_2>(4)
                    _columnsPlayerType.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsPlayerType.put("channelUrl", m4.c_2.a_2(0, "channelUrl", "TEXT", null, true, 1))
                    _columnsPlayerType.put("value", m4.c_2.a_2(0, "value", "TEXT", null, true, 1))
                    _columnsPlayerType.put("tvMode", m4.c_2.a_2(0, "tvMode", "INTEGER", null, false, 1))
                    val _infoPlayerType = m4.c_2("playerType", _columnsPlayerType, HashSet(0), HashSet(0))
                    val _existingPlayerType = m4.c_2.a(db, "playerType")
                    if (!_infoPlayerType.equals(_existingPlayerType)) {
                        return r_2.b_2(false,
                            "playerType(zalvoto.zalvoto.data.models.PlayerTypeDb).\n" + " Expected:\n" + _infoPlayerType +
                                "\n" + " Found:\n" + _existingPlayerType)
                    }
                    val _columnsBlock = HashMap<String, m4.c_2.a_2>(3)
                    _columnsBlock.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsBlock.put("block", m4.c_2.a_2(0, "block", "INTEGER", null, false, 1))
                    _columnsBlock.put("random", m4.c_2.a_2(0, "random", "INTEGER", null, false, 1))
                    val _infoBlock = m4.c_2("block", _columnsBlock, HashSet(0), HashSet(0))
                    val _existingBlock = m4.c_2.a(db, "block")
                    if (!_infoBlock.equals(_existingBlock)) {
                        return r_2.b_2(false, "block(zalvoto.zalvoto.data.models.BlockDb).\n"
                            + " Expected:\n" + _infoBlock + "\n" + " Found:\n" + _existingBlock)
                    }
                    val _columnsBlockUrl = HashMap<String, m4.c_2.a_2>(2)
                    _columnsBlockUrl.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsBlockUrl.put("url", m4.c_2.a_2(0, "url", "TEXT", null, true, 1))
                    val _infoBlockUrl = m4.c_2("blockUrl", _columnsBlockUrl, HashSet(0), HashSet(0))
                    val _existingBlockUrl = m4.c_2.a(db, "blockUrl")
                    if (!_infoBlockUrl.equals(_existingBlockUrl)) {
                        return r_2.b_2(false,
                            "blockUrl(zalvoto.zalvoto.data.models.BlockUrlDb).\n" + " Expected:\n" + _infoBlockUrl + "\n" +
                                " Found:\n" + _existingBlockUrl)
                    }
                    val _columnsRadios = HashMap<String, m4.c_2.a_2>(7)
                    _columnsRadios.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsRadios.put("name", m4.c_2.a_2(0, "name", "TEXT", null, true, 1))
                    _columnsRadios.put("url", m4.c_2.a_2(0, "url", "TEXT", null, true, 1))
                    _columnsRadios.put("icon", m4.c_2.a_2(0, "icon", "TEXT", null, true, 1))
                    _columnsRadios.put("text", m4.c_2.a_2(0, "text", "TEXT", null, true, 1))
                    _columnsRadios.put("description", m4.c_2.a_2(0, "description", "TEXT", null, true, 1))
                    _columnsRadios.put("stream", m4.c_2.a_2(0, "stream", "TEXT", null, false, 1))
                    val _infoRadios = m4.c_2("radios", _columnsRadios, HashSet(0), HashSet(0))
                    val _existingRadios = m4.c_2.a(db, "radios")
                    if (!_infoRadios.equals(_existingRadios)) {
                        return r_2.b_2(false,
                            "radios(zalvoto.zalvoto.data.models.RadioDb).\n" + " Expected:\n" + _infoRadios + "\n" + " Found:\n"
                                + _existingRadios)
                    }
                    // Apart from id, all ten update_version columns are nullable, so a row may
                    // hold only its id.
                    val _columnsUpdateVersion = HashMap<String, m4.c_2.a_2>(10)
                    _columnsUpdateVersion.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsUpdateVersion.put("currentVersion", m4.c_2.a_2(0, "currentVersion", "TEXT", null, false, 1))
                    _columnsUpdateVersion.put("description", m4.c_2.a_2(0, "description", "TEXT", null, false, 1))
                    _columnsUpdateVersion.put("duration", m4.c_2.a_2(0, "duration", "INTEGER", null, false, 1))
                    _columnsUpdateVersion.put("image", m4.c_2.a_2(0, "image", "TEXT", null, false, 1))
                    _columnsUpdateVersion.put("skip", m4.c_2.a_2(0, "skip", "INTEGER", null, false, 1))
                    _columnsUpdateVersion.put("textButton", m4.c_2.a_2(0, "textButton", "TEXT", null, false, 1))
                    _columnsUpdateVersion.put("title", m4.c_2.a_2(0, "title", "TEXT", null, false, 1))
                    _columnsUpdateVersion.put("url", m4.c_2.a_2(0, "url", "TEXT", null, false, 1))
                    _columnsUpdateVersion.put("timeoutInDays", m4.c_2.a_2(0, "timeoutInDays", "INTEGER", null, false, 1))
                    val _infoUpdateVersion = m4.c_2("update_version", _columnsUpdateVersion, HashSet(0), HashSet(0))
                    val _existingUpdateVersion = m4.c_2.a(db, "update_version")
                    if (!_infoUpdateVersion.equals(_existingUpdateVersion)) {
                        return r_2.b_2(false,
                            "update_version(zalvoto.zalvoto.data.models.UpdateVersionDb).\n" + " Expected:\n"
                                + _infoUpdateVersion + "\n" + " Found:\n" + _existingUpdateVersion)
                    }
                    val _columnsGrade = HashMap<String, m4.c_2.a_2>(3)
                    _columnsGrade.put("id", m4.c_2.a_2(1, "id", "INTEGER", null, true, 1))
                    _columnsGrade.put("url", m4.c_2.a_2(0, "url", "TEXT", null, false, 1))
                    _columnsGrade.put("timeoutInDays", m4.c_2.a_2(0, "timeoutInDays", "INTEGER", null, false, 1))
                    val _infoGrade = m4.c_2("grade", _columnsGrade, HashSet(0), HashSet(0))
                    val _existingGrade = m4.c_2.a(db, "grade")
                    if (!_infoGrade.equals(_existingGrade)) {
                        return r_2.b_2(false, "grade(zalvoto.zalvoto.data.models.GradeDb).\n" + " Expected:\n" + _infoGrade +
                            "\n" + " Found:\n" + _existingGrade)
                    }
                    // Reached only after all fifteen comparisons pass.
                    return r_2.b_2(true, null)
                }
            },
            "855c8ba3d009a2bd22ae98377013dd9c", "12b5ba6a350b36aa2661cda6528bb90e"
        )
        // config.a is the context, and config.b goes in unchanged next to the callback built
        // above.
        val context: Context = config.a
        val _sqliteConfig = o4.d_2.b_2(context, config.b, _openCallback, false)
        return config.c.a(_sqliteConfig)
    }

    /**
     * The autoMigrationsSpecs argument is not read. The same twelve entries are returned in this
     * fixed order, as a new list on every call. AdRequest2 is the only entry built without an
     * argument.
     */
    override fun f(autoMigrationsSpecs: LinkedHashMap<Class<out bo.b_2>, bo.b_2>): List<l4.a_2> = listOf(
        RadioMigration(0),
        ChannelMigration(1),
        EpgMigration(1),
        ConfigMigration(1),
        RadioMigration(1),
        ChannelMigration(2),
        EpgMigration(2),
        ConfigMigration(2),
        AdRequest2(),
        ChannelMigration(0),
        EpgMigration(0),
        ConfigMigration(0)
    )

    /**
     * Returns a new, empty mutable set on each call, so no spec classes are declared.
     */
    override fun h(): MutableSet<Class<out bo.b_2>> = HashSet()

    /**
     * Each of the fifteen DAO interfaces maps to an empty list. The map is rebuilt on every call,
     * and a DAO interface not listed here has no entry.
     */
    override fun i(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ChannelDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RadioDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(EpgDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ConfigDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsBannerConfigDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsInterstitialDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsInterstitialMoreDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsFeedConfigDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsInstreamConfigDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(AdsInterstitialClearDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PlayerTypeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BlockDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BlockUrlDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UpdateVersionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(GradeDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * This is double-checked initialisation, used the same way in every getter below. The unlocked
     * read serves the common case. The second check inside synchronized(this) makes sure two
     * racing threads create only one AdsBannerConfigDaoImpl.
     */
    override fun getAdsBannerConfigDao(): AdsBannerConfigDao {
        if (_adsBannerConfigDao != null) {
            return _adsBannerConfigDao!!
        }
        synchronized(this) {
            if (_adsBannerConfigDao == null) {
                _adsBannerConfigDao = AdsBannerConfigDaoImpl(this)
            }
            // The field was assigned under this same lock just before, or by an earlier holder of
            // the lock, so the !! here cannot see null from this method.
            return _adsBannerConfigDao!!
        }
    }

    override fun getAdsFeedConfigDao(): AdsFeedConfigDao {
        if (_adsFeedConfigDao != null) {
            return _adsFeedConfigDao!!
        }
        synchronized(this) {
            if (_adsFeedConfigDao == null) {
                _adsFeedConfigDao = AdsFeedConfigDaoImpl(this)
            }
            return _adsFeedConfigDao!!
        }
    }

    override fun getAdsInstreamConfigDao(): AdsInstreamConfigDao {
        if (_adsInstreamConfigDao != null) {
            return _adsInstreamConfigDao!!
        }
        synchronized(this) {
            if (_adsInstreamConfigDao == null) {
                _adsInstreamConfigDao = AdsInstreamConfigDaoImpl(this)
            }
            return _adsInstreamConfigDao!!
        }
    }

    /**
     * The field's type is AdsInterstitialConfigDaoImpl, and that instance is returned as the
     * AdsInterstitialDao interface.
     */
    override fun getAdsInterstitialDao(): AdsInterstitialDao {
        if (_adsInterstitialDao != null) {
            return _adsInterstitialDao!!
        }
        synchronized(this) {
            if (_adsInterstitialDao == null) {
                _adsInterstitialDao = AdsInterstitialConfigDaoImpl(this)
            }
            return _adsInterstitialDao!!
        }
    }

    override fun getAdsInterstitialMoreDao(): AdsInterstitialMoreDao {
        if (_adsInterstitialMoreDao != null) {
            return _adsInterstitialMoreDao!!
        }
        synchronized(this) {
            if (_adsInterstitialMoreDao == null) {
                _adsInterstitialMoreDao = AdsInterstitialMoreDaoImpl(this)
            }
            return _adsInterstitialMoreDao!!
        }
    }

    /**
     * This creates an AdsStartConfigDaoImpl, not a class named after AdsInterstitialClearDao, and
     * hands it out through that interface.
     */
    override fun getAdsInterstitialClearDao(): AdsInterstitialClearDao {
        if (_adsInterstitialClearDao != null) {
            return _adsInterstitialClearDao!!
        }
        synchronized(this) {
            if (_adsInterstitialClearDao == null) {
                _adsInterstitialClearDao = AdsStartConfigDaoImpl(this)
            }
            return _adsInterstitialClearDao!!
        }
    }

    override fun getBlockDao(): BlockDao {
        if (_blockDao != null) {
            return _blockDao!!
        }
        synchronized(this) {
            if (_blockDao == null) {
                _blockDao = BlockDaoImpl(this)
            }
            return _blockDao!!
        }
    }

    override fun getBlockUrlDao(): BlockUrlDao {
        if (_blockUrlDao != null) {
            return _blockUrlDao!!
        }
        synchronized(this) {
            if (_blockUrlDao == null) {
                _blockUrlDao = BlockUrlDaoImpl(this)
            }
            return _blockUrlDao!!
        }
    }

    /**
     * Channel access follows the same pattern. Every getter locks on this, so first calls to
     * different getters also wait for one another.
     */
    override fun getChannelDao(): ChannelDao {
        if (_channelDao != null) {
            return _channelDao!!
        }
        synchronized(this) {
            if (_channelDao == null) {
                _channelDao = ChannelDaoImpl(this)
            }
            return _channelDao!!
        }
    }

    override fun getConfigDao(): ConfigDao {
        if (_configDao != null) {
            return _configDao!!
        }
        synchronized(this) {
            if (_configDao == null) {
                _configDao = ConfigDaoImpl(this)
            }
            return _configDao!!
        }
    }

    override fun getEpgDao(): EpgDao {
        if (_epgDao != null) {
            return _epgDao!!
        }
        synchronized(this) {
            if (_epgDao == null) {
                _epgDao = EpgDaoImpl(this)
            }
            return _epgDao!!
        }
    }

    override fun getGradeDao(): GradeDao {
        if (_gradeDao != null) {
            return _gradeDao!!
        }
        synchronized(this) {
            if (_gradeDao == null) {
                _gradeDao = GradeDaoImpl(this)
            }
            return _gradeDao!!
        }
    }

    override fun getPlayerTypeDao(): PlayerTypeDao {
        if (_playerTypeDao != null) {
            return _playerTypeDao!!
        }
        synchronized(this) {
            if (_playerTypeDao == null) {
                _playerTypeDao = PlayerTypeDaoImpl(this)
            }
            return _playerTypeDao!!
        }
    }

    override fun getRadioDao(): RadioDao {
        if (_radioDao != null) {
            return _radioDao!!
        }
        synchronized(this) {
            if (_radioDao == null) {
                _radioDao = RadioDaoImpl(this)
            }
            return _radioDao!!
        }
    }

    /**
     * Each DAO is built with this database instance and is kept for the life of the object. Later
     * calls return the same instance.
     */
    override fun getUpdateVersionDao(): UpdateVersionDao {
        if (_updateVersionDao != null) {
            return _updateVersionDao!!
        }
        synchronized(this) {
            if (_updateVersionDao == null) {
                _updateVersionDao = UpdateVersionDaoImpl(this)
            }
            return _updateVersionDao!!
        }
    }
}
