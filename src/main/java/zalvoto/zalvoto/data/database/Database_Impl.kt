/*
 * Wires a Room database of fifteen tables to their DAOs and to one SQLite file. createOpenHelper()
 * builds a RoomOpenHelper whose delegate does four jobs at schema version 13: it creates the
 * tables, drops them for a destructive migration, passes create, open and drop events to the
 * registered callbacks, and checks each table's real shape against the expected one when the file
 * opens. createInvalidationTracker() registers the same table names for change tracking, and
 * clearAllTables() empties them inside one transaction. Each DAO getter builds its Impl on first
 * use under a lock on this database and caches it in a volatile field, so later calls return that
 * same instance.
 */
package zalvoto.zalvoto.data.database

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.storage.AdsBannerConfigDao
import app.storage.AdsBannerConfigDaoImpl
import app.storage.AdsFeedConfigDao
import app.storage.AdsFeedConfigDaoImpl
import app.storage.AdsInstreamConfigDao
import app.storage.AdsInstreamConfigDaoImpl
import app.storage.AdsStartConfigDao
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
import migrations.Migration9To10
import migrations.ChannelMigration
import migrations.ConfigMigration
import migrations.EpgMigration
import migrations.RadioMigration

/**
 * Holds one lazily created DAO per table and supplies the callback that creates, drops and checks
 * the fifteen tables listed in createInvalidationTracker().
 */
class Database_Impl : Database() {
    @Volatile
    @JvmField
    var _gradeDao: GradeDaoImpl? = null

    /**
     * Filled by channelDao() with a ChannelDaoImpl built on this database, and handed out as
     * ChannelDao.
     */
    @Volatile
    @JvmField
    var _channelDao: ChannelDaoImpl? = null

    /**
     * Filled by radioDao() and handed out as RadioDao.
     */
    @Volatile
    @JvmField
    var _radioDao: RadioDaoImpl? = null

    /**
     * Filled by epgDao() and handed out as EpgDao.
     */
    @Volatile
    @JvmField
    var _epgDao: EpgDaoImpl? = null

    /**
     * Filled by configDao() and handed out as ConfigDao.
     */
    @Volatile
    @JvmField
    var _configDao: ConfigDaoImpl? = null

    /**
     * Filled by adsBannerConfigDao() and handed out as AdsBannerConfigDao.
     */
    @Volatile
    @JvmField
    var _adsBannerConfigDao: AdsBannerConfigDaoImpl? = null

    /**
     * Declared as AdsInterstitialConfigDaoImpl, but its getter adsInterstitialDao() returns it as
     * AdsInterstitialDao. That Impl must keep implementing that interface for the getter's return
     * to compile.
     */
    @Volatile
    @JvmField
    var _adsInterstitialDao: AdsInterstitialConfigDaoImpl? = null

    /**
     * Filled by adsInterstitialMoreDao() and handed out as AdsInterstitialMoreDao.
     */
    @Volatile
    @JvmField
    var _adsInterstitialMoreDao: AdsInterstitialMoreDaoImpl? = null

    /**
     * Filled by adsFeedConfigDao() and handed out as AdsFeedConfigDao.
     */
    @Volatile
    @JvmField
    var _adsFeedConfigDao: AdsFeedConfigDaoImpl? = null

    /**
     * Filled by adsInstreamConfigDao() and handed out as AdsInstreamConfigDao.
     */
    @Volatile
    @JvmField
    var _adsInstreamConfigDao: AdsInstreamConfigDaoImpl? = null

    /**
     * This field holds an AdsStartConfigDaoImpl, and adsStartConfigDao returns it as the
     * AdsStartConfigDao. The table it pairs with in this file is adsStartConfig.
     */
    @Volatile
    @JvmField
    var _adsStartConfigDao: AdsStartConfigDaoImpl? = null

    /**
     * Filled by playerTypeDao() and handed out as PlayerTypeDao.
     */
    @Volatile
    @JvmField
    var _playerTypeDao: PlayerTypeDaoImpl? = null

    /**
     * Filled by blockDao() and handed out as BlockDao.
     */
    @Volatile
    @JvmField
    var _blockDao: BlockDaoImpl? = null

    /**
     * Filled by blockUrlDao() and handed out as BlockUrlDao.
     */
    @Volatile
    @JvmField
    var _blockUrlDao: BlockUrlDaoImpl? = null

    /**
     * Filled by updateVersionDao() and handed out as UpdateVersionDao.
     */
    @Volatile
    @JvmField
    var _updateVersionDao: UpdateVersionDaoImpl? = null

    /**
     * Lists the same fifteen table names that createAllTables() creates, dropAllTables() drops and
     * onValidateSchema() checks. A table added to or removed from one of those places needs the
     * same change here.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // No shadow-table mapping is supplied, so the tracker treats each listed name only as
        // itself.
        val shadowTablesMap = HashMap<String, String>(0)
        // No views are declared, so no view name expands to underlying tables for the tracker.
        val viewTables = HashMap<String, Set<String>>(0)
        // The fifteen names follow the two maps as varargs. Only names passed here are known to
        // the tracker.
        return InvalidationTracker(
            this, shadowTablesMap, viewTables, "channels", "epgs", "config", "adsBannerConfig",
            "adsInterstitialConfig", "adsInterstitialMoreConfig", "adsFeedConfig", "adsInstreamConfig",
            "adsStartConfig", "playerType", "block", "blockUrl", "radios", "update_version", "grade"
        )
    }

    /**
     * Empties the fifteen tables in one transaction. The tables themselves and room_master_table
     * stay.
     */
    override fun clearAllTables() {
        // The base class throws here when called on the main thread, unless it was configured to
        // allow main-thread queries. Callers must therefore run this from a background thread.
        super.assertNotMainThread()
        // Taken before the try, so the finally block still has it for the checkpoint and VACUUM
        // when a DELETE throws.
        val _db = super.openHelper.writableDatabase
        try {
            // The transaction is begun through the base class rather than on _db directly, so the
            // base class's own transaction handling sees it. endTransaction() below takes the same
            // path.
            super.beginTransaction()
            // The DELETEs follow the table order of createInvalidationTracker(). None of the
            // CREATE statements declares a foreign key, so this order does not decide whether a
            // DELETE succeeds.
            _db.execSQL("DELETE FROM `channels`")
            _db.execSQL("DELETE FROM `epgs`")
            _db.execSQL("DELETE FROM `config`")
            _db.execSQL("DELETE FROM `adsBannerConfig`")
            _db.execSQL("DELETE FROM `adsInterstitialConfig`")
            _db.execSQL("DELETE FROM `adsInterstitialMoreConfig`")
            _db.execSQL("DELETE FROM `adsFeedConfig`")
            _db.execSQL("DELETE FROM `adsInstreamConfig`")
            _db.execSQL("DELETE FROM `adsStartConfig`")
            _db.execSQL("DELETE FROM `playerType`")
            _db.execSQL("DELETE FROM `block`")
            _db.execSQL("DELETE FROM `blockUrl`")
            _db.execSQL("DELETE FROM `radios`")
            _db.execSQL("DELETE FROM `update_version`")
            _db.execSQL("DELETE FROM `grade`")
            // Reached only when all fifteen DELETEs succeed. If any DELETE throws, this is skipped
            // and endTransaction() rolls every table back to its earlier rows. The exception then
            // propagates once the finally block has run.
            super.setTransactionSuccessful()
        } finally {
            // Must come before the checkpoint and VACUUM, because SQLite refuses VACUUM while a
            // transaction is open.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If the caller was already inside an outer transaction, endTransaction() closed only
            // the nested one. _db is then still in a transaction, and VACUUM is skipped.
            if (!_db.inTransaction()) {
                // Rebuilds the file to give back the pages the DELETEs freed, outside any
                // transaction.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Builds the open callback and passes it, with the context and config.name, to the factory of
     * config. The returned object comes from that call.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper is the open callback for the SQLite file. It calls the delegate below to
        // create, drop, migrate and validate tables. It checks the first string after the delegate
        // against the identity hash stored in room_master_table.
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(13) {
                // Runs on a file with no schema yet, and again right after dropAllTables() in a
                // destructive migration. IF NOT EXISTS turns each statement into a no-op for a
                // table that is already there, and that table keeps its old shape, which
                // onValidateSchema() then judges.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Only stream and streamRedirect may be null. Every other channels column is
                    // NOT NULL, and onValidateSchema() expects exactly this nullability.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `frame` TEXT NOT NULL, `stream` TEXT, `streamRedirect` TEXT, PRIMARY KEY(`id`))")
                    // epgs has a three-column primary key in the order timestart, timestop,
                    // channelId, and id is not part of it. Two rows may share an id but not the
                    // same start, stop and channel triple. onValidateSchema() expects key
                    // positions 1, 2 and 3 in exactly that order.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `epgs` (`id` INTEGER NOT NULL, `channelId` INTEGER NOT NULL, `title` TEXT NOT NULL, `desc` TEXT NOT NULL, `rating` TEXT NOT NULL, `timestart` INTEGER NOT NULL, `timestop` INTEGER NOT NULL, PRIMARY KEY(`timestart`, `timestop`, `channelId`))")
                    // config has one id key plus twelve nullable settings, thirteen columns in
                    // all. That matches the HashMap capacity of 13 used when validating it.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`id` INTEGER NOT NULL, `timeoutAds` INTEGER, `timeout` INTEGER, `loadAdTimeout` INTEGER, `reloadAdTimeout` INTEGER, `showAdsFirstOpenChannel` INTEGER, `playerTypeDefault` TEXT, `playerTypeDefaultTv` TEXT, `showStartAds` INTEGER, `adsInstreamCount` INTEGER, `adsInstreamTvCount` INTEGER, `skipDelayInstream` INTEGER, `skipDelayInstreamMyTarget` INTEGER, PRIMARY KEY(`id`))")
                    // The five ad tables from adsBannerConfig through adsInstreamConfig share id,
                    // typeSdk, code, tvMode and sort. Apart from id, only typeSdk and code are NOT
                    // NULL, and adsInstreamConfig alone adds a nullable skipDelay.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `adsBannerConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `adsInterstitialConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `adsInterstitialMoreConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `adsFeedConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, PRIMARY KEY(`id`))")
                    db.execSQL("CREATE TABLE IF NOT EXISTS `adsInstreamConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `tvMode` INTEGER, `sort` INTEGER, `skipDelay` INTEGER, PRIMARY KEY(`id`))")
                    // Unlike the other ad tables, adsStartConfig has no tvMode column. The check expects
                    // only four columns here.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `adsStartConfig` (`id` INTEGER NOT NULL, `typeSdk` TEXT NOT NULL, `code` TEXT NOT NULL, `sort` INTEGER, PRIMARY KEY(`id`))")
                    // channelUrl and value are required text and tvMode may be null. id alone is
                    // the key, so the schema itself lets two rows carry the same channelUrl.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `playerType` (`id` INTEGER NOT NULL, `channelUrl` TEXT NOT NULL, `value` TEXT NOT NULL, `tvMode` INTEGER, PRIMARY KEY(`id`))")
                    // All three block columns are INTEGER, and only id is NOT NULL.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `block` (`id` INTEGER NOT NULL, `block` INTEGER, `random` INTEGER, PRIMARY KEY(`id`))")
                    // The smallest table here: two columns, both NOT NULL, with id as the key.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `blockUrl` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    // radios matches channels minus frame and streamRedirect: seven columns, with
                    // stream the only nullable one.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `radios` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `icon` TEXT NOT NULL, `text` TEXT NOT NULL, `description` TEXT NOT NULL, `stream` TEXT, PRIMARY KEY(`id`))")
                    // Every update_version column except id may be null, ten columns in all.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `update_version` (`id` INTEGER NOT NULL, `currentVersion` TEXT, `description` TEXT, `duration` INTEGER, `image` TEXT, `skip` INTEGER, `textButton` TEXT, `title` TEXT, `url` TEXT, `timeoutInDays` INTEGER, PRIMARY KEY(`id`))")
                    // grade has three columns, and url and timeoutInDays may be null.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `grade` (`id` INTEGER NOT NULL, `url` TEXT, `timeoutInDays` INTEGER, PRIMARY KEY(`id`))")
                    // room_master_table is created here, but dropAllTables() never drops it.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE on the fixed id 42 keeps a single row, so repeated runs
                    // overwrite the stored hash instead of adding rows. This literal is the same
                    // first string given to RoomOpenHelper below, and the two must stay equal.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '855c8ba3d009a2bd22ae98377013dd9c')")
                }

                // RoomOpenHelper calls this for a destructive migration, before createAllTables().
                // The set of tables dropped here must match the set created there, or a stale or
                // missing table fails validation.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `channels`")
                    db.execSQL("DROP TABLE IF EXISTS `epgs`")
                    db.execSQL("DROP TABLE IF EXISTS `config`")
                    db.execSQL("DROP TABLE IF EXISTS `adsBannerConfig`")
                    db.execSQL("DROP TABLE IF EXISTS `adsInterstitialConfig`")
                    db.execSQL("DROP TABLE IF EXISTS `adsInterstitialMoreConfig`")
                    db.execSQL("DROP TABLE IF EXISTS `adsFeedConfig`")
                    db.execSQL("DROP TABLE IF EXISTS `adsInstreamConfig`")
                    db.execSQL("DROP TABLE IF EXISTS `adsStartConfig`")
                    db.execSQL("DROP TABLE IF EXISTS `playerType`")
                    db.execSQL("DROP TABLE IF EXISTS `block`")
                    db.execSQL("DROP TABLE IF EXISTS `blockUrl`")
                    db.execSQL("DROP TABLE IF EXISTS `radios`")
                    db.execSQL("DROP TABLE IF EXISTS `update_version`")
                    db.execSQL("DROP TABLE IF EXISTS `grade`")
                    // When mCallbacks is null the loop is skipped entirely.
                    val callbacks = this@Database_Impl.mCallbacks
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            // Each registered callback hears that the tables were dropped.
                            callbacks[i].onDestructiveMigration(db)
                        }
                    }
                }

                // Runs only for a freshly created file, after createAllTables() has built the
                // tables. onOpen() follows later on every open.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val callbacks = this@Database_Impl.mCallbacks
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            // Each registered callback hears that the tables were created.
                            callbacks[i].onCreate(db)
                        }
                    }
                }

                // mDatabase is assigned before the invalidation tracker is set up and before the
                // callbacks run, which hear onOpen in list order.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    this@Database_Impl.mDatabase = db
                    // Sets up the invalidation tracker's bookkeeping on this connection before any
                    // callback gets the database.
                    this@Database_Impl.internalInitInvalidationTracker(db)
                    val callbacks = this@Database_Impl.mCallbacks
                    if (callbacks != null) {
                        for (i in callbacks.indices) {
                            callbacks[i].onOpen(db)
                        }
                    }
                }

                // Does nothing after migrations finish. Of the two migration hooks, only
                // onPreMigrate() has work.
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes Room's FTS content-sync triggers from db before migrations run. None
                    // of the CREATE statements in this delegate defines an FTS table.
                    dropFtsSyncTriggers(db)
                }

                // Compares each table's expected shape with what TableInfo.read finds in the open
                // file. It returns at the first mismatch, so later tables are not checked. (true,
                // null) is returned only when all fifteen match, in the order channels, epgs,
                // config, the six ad tables, playerType, block, blockUrl, radios, update_version,
                // grade.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // Each map's capacity equals its table's column count. Here it is 9, matching
                    // the nine columns in the channels DDL.
                    val _columnsChannels = HashMap<String, TableInfo.Column>(9)
                    // In each column entry, the number after the boolean is the column's place in
                    // the primary key, with 0 meaning not part of it. The boolean mirrors NOT NULL
                    // in createAllTables(). For example, id is 1 because channels uses
                    // PRIMARY KEY(`id`), and stream is false because its DDL has no NOT NULL.
                    _columnsChannels.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsChannels.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                    _columnsChannels.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
                    _columnsChannels.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
                    _columnsChannels.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
                    _columnsChannels.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
                    _columnsChannels.put("frame", TableInfo.Column("frame", "TEXT", true, 0, null, 1))
                    _columnsChannels.put("stream", TableInfo.Column("stream", "TEXT", false, 0, null, 1))
                    _columnsChannels.put("streamRedirect", TableInfo.Column("streamRedirect", "TEXT", false, 0, null, 1))
                    // The two empty sets are the expected foreign keys and indices. A channels
                    // table in the file that carries either would not compare equal.
                    val _infoChannels = TableInfo("channels", _columnsChannels, HashSet(0), HashSet(0))
                    // Reads the real columns, key positions and indices of channels from db. A
                    // missing table reads back with no columns and so fails the comparison.
                    val _existingChannels = TableInfo.read(db, "channels")
                    // The message names the table, then the model class in parentheses, then the
                    // expected and found shapes. Example:
                    // "channels(zalvoto.zalvoto.data.models.ChannelDb).\n Expected:\n…\n Found:\n…".
                    if (!_infoChannels.equals(_existingChannels)) {
                        return RoomOpenHelper.ValidationResult(false, "channels(zalvoto.zalvoto.data.models.ChannelDb).\n"
                            + " Expected:\n" + _infoChannels + "\n" + " Found:\n" + _existingChannels)
                    }
                    // Seven epgs columns. Here id has position 0, while timestart, timestop and
                    // channelId take 1, 2 and 3, the order of PRIMARY KEY in the DDL. Swapping any
                    // two positions would fail validation even with the same columns.
                    val _columnsEpgs = HashMap<String, TableInfo.Column>(7)
                    _columnsEpgs.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
                    _columnsEpgs.put("channelId", TableInfo.Column("channelId", "INTEGER", true, 3, null, 1))
                    _columnsEpgs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
                    _columnsEpgs.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null, 1))
                    _columnsEpgs.put("rating", TableInfo.Column("rating", "TEXT", true, 0, null, 1))
                    _columnsEpgs.put("timestart", TableInfo.Column("timestart", "INTEGER", true, 1, null, 1))
                    _columnsEpgs.put("timestop", TableInfo.Column("timestop", "INTEGER", true, 2, null, 1))
                    val _infoEpgs = TableInfo("epgs", _columnsEpgs, HashSet(0), HashSet(0))
                    val _existingEpgs = TableInfo.read(db, "epgs")
                    if (!_infoEpgs.equals(_existingEpgs)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "epgs(zalvoto.zalvoto.data.models.EpgDb).\n" + " Expected:\n" + _infoEpgs + "\n"
                                + " Found:\n" + _existingEpgs)
                    }
                    // Every config column except id is nullable, as in createAllTables(), where only id
                    // carries NOT NULL.
                    val _columnsConfig = HashMap<String, TableInfo.Column>(13)
                    _columnsConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsConfig.put("timeoutAds", TableInfo.Column("timeoutAds", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("timeout", TableInfo.Column("timeout", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("loadAdTimeout", TableInfo.Column("loadAdTimeout", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("reloadAdTimeout", TableInfo.Column("reloadAdTimeout", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("showAdsFirstOpenChannel",
                        TableInfo.Column("showAdsFirstOpenChannel", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("playerTypeDefault", TableInfo.Column("playerTypeDefault", "TEXT", false, 0, null, 1))
                    _columnsConfig.put("playerTypeDefaultTv",
                        TableInfo.Column("playerTypeDefaultTv", "TEXT", false, 0, null, 1))
                    _columnsConfig.put("showStartAds", TableInfo.Column("showStartAds", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("adsInstreamCount", TableInfo.Column("adsInstreamCount", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("adsInstreamTvCount",
                        TableInfo.Column("adsInstreamTvCount", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("skipDelayInstream",
                        TableInfo.Column("skipDelayInstream", "INTEGER", false, 0, null, 1))
                    _columnsConfig.put("skipDelayInstreamMyTarget",
                        TableInfo.Column("skipDelayInstreamMyTarget", "INTEGER", false, 0, null, 1))
                    // Thirteen entries, the capacity given above: id plus the twelve settings
                    // created for config.
                    val _infoConfig = TableInfo("config", _columnsConfig, HashSet(0), HashSet(0))
                    val _existingConfig = TableInfo.read(db, "config")
                    if (!_infoConfig.equals(_existingConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "config(zalvoto.zalvoto.data.models.ConfigDb).\n" + " Expected:\n" + _infoConfig + "\n"
                                + " Found:\n" + _existingConfig)
                    }
                    // From here through adsInstreamConfig, each ad table is built and compared on
                    // its own with the same column set. A column change in one table's DDL needs
                    // the matching change only in that table's block here.
                    val _columnsAdsBannerConfig = HashMap<String, TableInfo.Column>(5)
                    _columnsAdsBannerConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsAdsBannerConfig.put("typeSdk", TableInfo.Column("typeSdk", "TEXT", true, 0, null, 1))
                    _columnsAdsBannerConfig.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                    // tvMode is false because its DDL has no NOT NULL, while typeSdk and code are
                    // true.
                    _columnsAdsBannerConfig.put("tvMode", TableInfo.Column("tvMode", "INTEGER", false, 0, null, 1))
                    _columnsAdsBannerConfig.put("sort", TableInfo.Column("sort", "INTEGER", false, 0, null, 1))
                    val _infoAdsBannerConfig = TableInfo("adsBannerConfig", _columnsAdsBannerConfig,
                        HashSet(0), HashSet(0))
                    val _existingAdsBannerConfig = TableInfo.read(db, "adsBannerConfig")
                    if (!_infoAdsBannerConfig.equals(_existingAdsBannerConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "adsBannerConfig(zalvoto.zalvoto.data.models.AdsBannerDb).\n" + " Expected:\n" + _infoAdsBannerConfig
                                + "\n" + " Found:\n" + _existingAdsBannerConfig)
                    }
                    // Checked against the adsInterstitialConfig table, and its failure message
                    // names the AdsInterstitialDb model.
                    val _columnsAdsInterstitialConfig = HashMap<String, TableInfo.Column>(5)
                    _columnsAdsInterstitialConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsAdsInterstitialConfig.put("typeSdk", TableInfo.Column("typeSdk", "TEXT", true, 0, null, 1))
                    _columnsAdsInterstitialConfig.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                    _columnsAdsInterstitialConfig.put("tvMode", TableInfo.Column("tvMode", "INTEGER", false, 0, null, 1))
                    _columnsAdsInterstitialConfig.put("sort", TableInfo.Column("sort", "INTEGER", false, 0, null, 1))
                    val _infoAdsInterstitialConfig = TableInfo("adsInterstitialConfig", _columnsAdsInterstitialConfig,
                        HashSet(0), HashSet(0))
                    val _existingAdsInterstitialConfig = TableInfo.read(db, "adsInterstitialConfig")
                    if (!_infoAdsInterstitialConfig.equals(_existingAdsInterstitialConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "adsInterstitialConfig(zalvoto.zalvoto.data.models.AdsInterstitialDb).\n" + " Expected:\n"
                                + _infoAdsInterstitialConfig + "\n" + " Found:\n" + _existingAdsInterstitialConfig)
                    }
                    // Same five columns as adsInterstitialConfig, checked against a separate
                    // table, adsInterstitialMoreConfig.
                    val _columnsAdsInterstitialMoreConfig = HashMap<String, TableInfo.Column>(5)
                    _columnsAdsInterstitialMoreConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsAdsInterstitialMoreConfig.put("typeSdk", TableInfo.Column("typeSdk", "TEXT", true, 0, null, 1))
                    _columnsAdsInterstitialMoreConfig.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                    _columnsAdsInterstitialMoreConfig.put("tvMode", TableInfo.Column("tvMode", "INTEGER", false, 0, null, 1))
                    _columnsAdsInterstitialMoreConfig.put("sort", TableInfo.Column("sort", "INTEGER", false, 0, null, 1))
                    val _infoAdsInterstitialMoreConfig = TableInfo("adsInterstitialMoreConfig",
                        _columnsAdsInterstitialMoreConfig, HashSet(0), HashSet(0))
                    val _existingAdsInterstitialMoreConfig = TableInfo.read(db, "adsInterstitialMoreConfig")
                    if (!_infoAdsInterstitialMoreConfig.equals(_existingAdsInterstitialMoreConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "adsInterstitialMoreConfig(zalvoto.zalvoto.data.models.AdsInterstitialMoreDb).\n"
                                + " Expected:\n" + _infoAdsInterstitialMoreConfig + "\n" + " Found:\n"
                                + _existingAdsInterstitialMoreConfig)
                    }
                    // Five entries, one per adsFeedConfig column in the DDL.
                    val _columnsAdsFeedConfig = HashMap<String, TableInfo.Column>(5)
                    _columnsAdsFeedConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsAdsFeedConfig.put("typeSdk", TableInfo.Column("typeSdk", "TEXT", true, 0, null, 1))
                    _columnsAdsFeedConfig.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                    _columnsAdsFeedConfig.put("tvMode", TableInfo.Column("tvMode", "INTEGER", false, 0, null, 1))
                    _columnsAdsFeedConfig.put("sort", TableInfo.Column("sort", "INTEGER", false, 0, null, 1))
                    val _infoAdsFeedConfig = TableInfo("adsFeedConfig", _columnsAdsFeedConfig, HashSet(0), HashSet(0))
                    val _existingAdsFeedConfig = TableInfo.read(db, "adsFeedConfig")
                    if (!_infoAdsFeedConfig.equals(_existingAdsFeedConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "adsFeedConfig(zalvoto.zalvoto.data.models.AdsFeedDb).\n" + " Expected:\n" + _infoAdsFeedConfig +
                                "\n" + " Found:\n" + _existingAdsFeedConfig)
                    }
                    // Capacity 6 covers skipDelay, the only column of adsInstreamConfig that the
                    // other ad tables lack.
                    val _columnsAdsInstreamConfig = HashMap<String, TableInfo.Column>(6)
                    _columnsAdsInstreamConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsAdsInstreamConfig.put("typeSdk", TableInfo.Column("typeSdk", "TEXT", true, 0, null, 1))
                    _columnsAdsInstreamConfig.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                    _columnsAdsInstreamConfig.put("tvMode", TableInfo.Column("tvMode", "INTEGER", false, 0, null, 1))
                    _columnsAdsInstreamConfig.put("sort", TableInfo.Column("sort", "INTEGER", false, 0, null, 1))
                    _columnsAdsInstreamConfig.put("skipDelay", TableInfo.Column("skipDelay", "INTEGER", false, 0, null, 1))
                    val _infoAdsInstreamConfig = TableInfo("adsInstreamConfig", _columnsAdsInstreamConfig,
                        HashSet(0), HashSet(0))
                    val _existingAdsInstreamConfig = TableInfo.read(db, "adsInstreamConfig")
                    if (!_infoAdsInstreamConfig.equals(_existingAdsInstreamConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "adsInstreamConfig(zalvoto.zalvoto.data.models.AdsInstreamDb).\n" + " Expected:\n"
                                + _infoAdsInstreamConfig + "\n" + " Found:\n" + _existingAdsInstreamConfig)
                    }
                    // Of these four columns, sort is the only nullable one. A typeSdk or code
                    // column in the file without NOT NULL would fail.
                    val _columnsAdsStartConfig = HashMap<String, TableInfo.Column>(4)
                    _columnsAdsStartConfig.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsAdsStartConfig.put("typeSdk", TableInfo.Column("typeSdk", "TEXT", true, 0, null, 1))
                    _columnsAdsStartConfig.put("code", TableInfo.Column("code", "TEXT", true, 0, null, 1))
                    _columnsAdsStartConfig.put("sort", TableInfo.Column("sort", "INTEGER", false, 0, null, 1))
                    val _infoAdsStartConfig = TableInfo("adsStartConfig", _columnsAdsStartConfig, HashSet(0), HashSet(0))
                    val _existingAdsStartConfig = TableInfo.read(db, "adsStartConfig")
                    if (!_infoAdsStartConfig.equals(_existingAdsStartConfig)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "adsStartConfig(zalvoto.zalvoto.data.models.AdsStartDb).\n" + " Expected:\n" + _infoAdsStartConfig +
                                "\n" + " Found:\n" + _existingAdsStartConfig)
                    }
                    // playerType shares tvMode with the ad tables but has channelUrl and value in
                    // place of typeSdk and code.
                    val _columnsPlayerType = HashMap<String, TableInfo.Column>(4)
                    _columnsPlayerType.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsPlayerType.put("channelUrl", TableInfo.Column("channelUrl", "TEXT", true, 0, null, 1))
                    _columnsPlayerType.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
                    _columnsPlayerType.put("tvMode", TableInfo.Column("tvMode", "INTEGER", false, 0, null, 1))
                    val _infoPlayerType = TableInfo("playerType", _columnsPlayerType, HashSet(0), HashSet(0))
                    val _existingPlayerType = TableInfo.read(db, "playerType")
                    if (!_infoPlayerType.equals(_existingPlayerType)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "playerType(zalvoto.zalvoto.data.models.PlayerTypeDb).\n" + " Expected:\n" + _infoPlayerType +
                                "\n" + " Found:\n" + _existingPlayerType)
                    }
                    // Only id is true here. block and random are expected as nullable INTEGER
                    // columns.
                    val _columnsBlock = HashMap<String, TableInfo.Column>(3)
                    _columnsBlock.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsBlock.put("block", TableInfo.Column("block", "INTEGER", false, 0, null, 1))
                    _columnsBlock.put("random", TableInfo.Column("random", "INTEGER", false, 0, null, 1))
                    val _infoBlock = TableInfo("block", _columnsBlock, HashSet(0), HashSet(0))
                    val _existingBlock = TableInfo.read(db, "block")
                    if (!_infoBlock.equals(_existingBlock)) {
                        return RoomOpenHelper.ValidationResult(false, "block(zalvoto.zalvoto.data.models.BlockDb).\n"
                            + " Expected:\n" + _infoBlock + "\n" + " Found:\n" + _existingBlock)
                    }
                    // Two entries, both true, matching the two NOT NULL columns of blockUrl.
                    val _columnsBlockUrl = HashMap<String, TableInfo.Column>(2)
                    _columnsBlockUrl.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsBlockUrl.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
                    val _infoBlockUrl = TableInfo("blockUrl", _columnsBlockUrl, HashSet(0), HashSet(0))
                    val _existingBlockUrl = TableInfo.read(db, "blockUrl")
                    if (!_infoBlockUrl.equals(_existingBlockUrl)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "blockUrl(zalvoto.zalvoto.data.models.BlockUrlDb).\n" + " Expected:\n" + _infoBlockUrl + "\n" +
                                " Found:\n" + _existingBlockUrl)
                    }
                    // Seven radios columns. All but stream are expected to be NOT NULL, as with
                    // channels.
                    val _columnsRadios = HashMap<String, TableInfo.Column>(7)
                    _columnsRadios.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsRadios.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
                    _columnsRadios.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
                    _columnsRadios.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null, 1))
                    _columnsRadios.put("text", TableInfo.Column("text", "TEXT", true, 0, null, 1))
                    _columnsRadios.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
                    _columnsRadios.put("stream", TableInfo.Column("stream", "TEXT", false, 0, null, 1))
                    val _infoRadios = TableInfo("radios", _columnsRadios, HashSet(0), HashSet(0))
                    val _existingRadios = TableInfo.read(db, "radios")
                    if (!_infoRadios.equals(_existingRadios)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "radios(zalvoto.zalvoto.data.models.RadioDb).\n" + " Expected:\n" + _infoRadios + "\n" + " Found:\n"
                                + _existingRadios)
                    }
                    // Ten entries. Only id is true, so a NOT NULL added to any other
                    // update_version column in the file would fail.
                    val _columnsUpdateVersion = HashMap<String, TableInfo.Column>(10)
                    _columnsUpdateVersion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsUpdateVersion.put("currentVersion", TableInfo.Column("currentVersion", "TEXT", false, 0, null, 1))
                    _columnsUpdateVersion.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                    _columnsUpdateVersion.put("duration", TableInfo.Column("duration", "INTEGER", false, 0, null, 1))
                    _columnsUpdateVersion.put("image", TableInfo.Column("image", "TEXT", false, 0, null, 1))
                    _columnsUpdateVersion.put("skip", TableInfo.Column("skip", "INTEGER", false, 0, null, 1))
                    _columnsUpdateVersion.put("textButton", TableInfo.Column("textButton", "TEXT", false, 0, null, 1))
                    _columnsUpdateVersion.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
                    _columnsUpdateVersion.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                    _columnsUpdateVersion.put("timeoutInDays", TableInfo.Column("timeoutInDays", "INTEGER", false, 0, null, 1))
                    val _infoUpdateVersion = TableInfo("update_version", _columnsUpdateVersion, HashSet(0), HashSet(0))
                    val _existingUpdateVersion = TableInfo.read(db, "update_version")
                    if (!_infoUpdateVersion.equals(_existingUpdateVersion)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "update_version(zalvoto.zalvoto.data.models.UpdateVersionDb).\n" + " Expected:\n"
                                + _infoUpdateVersion + "\n" + " Found:\n" + _existingUpdateVersion)
                    }
                    // The last table checked. A mismatch here means all fourteen tables before it
                    // matched.
                    val _columnsGrade = HashMap<String, TableInfo.Column>(3)
                    _columnsGrade.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
                    _columnsGrade.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
                    _columnsGrade.put("timeoutInDays", TableInfo.Column("timeoutInDays", "INTEGER", false, 0, null, 1))
                    val _infoGrade = TableInfo("grade", _columnsGrade, HashSet(0), HashSet(0))
                    val _existingGrade = TableInfo.read(db, "grade")
                    if (!_infoGrade.equals(_existingGrade)) {
                        return RoomOpenHelper.ValidationResult(false, "grade(zalvoto.zalvoto.data.models.GradeDb).\n" + " Expected:\n" + _infoGrade +
                            "\n" + " Found:\n" + _existingGrade)
                    }
                    // A null message marks success. RoomOpenHelper treats a false first value as
                    // an error and reports that value's message.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "855c8ba3d009a2bd22ae98377013dd9c", "12b5ba6a350b36aa2661cda6528bb90e"
        )
        // config.context is the context, and config.name goes in unchanged next to the callback
        // built above.
        val context: Context = config.context
        // The final false is useNoBackupDirectory, so the file is not placed in the no-backup
        // directory.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false)
        // The factory taken from config decides how the file is actually opened. This method only
        // supplies the name and the callback.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * The autoMigrationsSpecs argument is not read. The same twelve entries are returned in this
     * fixed order, as a new list on every call. Migration9To10 is the only entry built without an
     * argument.
     */
    override fun getAutoMigrations(autoMigrationsSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = listOf(
        RadioMigration(0),
        ChannelMigration(1),
        EpgMigration(1),
        ConfigMigration(1),
        RadioMigration(1),
        ChannelMigration(2),
        EpgMigration(2),
        ConfigMigration(2),
        Migration9To10(),
        ChannelMigration(0),
        EpgMigration(0),
        ConfigMigration(0)
    )

    /**
     * An empty set, consistent with getAutoMigrations(), which builds no entry from a spec.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Maps each of the fifteen DAO interfaces, not their Impl classes, to an empty list. So none
     * of them declares a required type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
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
        _typeConvertersMap.put(AdsStartConfigDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PlayerTypeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BlockDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(BlockUrlDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UpdateVersionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(GradeDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * The fast path reads the volatile field without locking. Only the first callers enter
     * synchronized(this), and there the null check is repeated, so two racing threads still build
     * just one AdsBannerConfigDaoImpl.
     */
    override fun adsBannerConfigDao(): AdsBannerConfigDao {
        if (_adsBannerConfigDao != null) {
            // The field is read a second time here, but nothing sets it back to null, so this read
            // cannot be null once the first one was not.
            return _adsBannerConfigDao!!
        }
        synchronized(this) {
            if (_adsBannerConfigDao == null) {
                _adsBannerConfigDao = AdsBannerConfigDaoImpl(this)
            }
            return _adsBannerConfigDao!!
        }
    }

    /**
     * All getters lock on the same object, this database. First-time creation of different DAOs
     * therefore runs one at a time, while cached reads never block.
     */
    override fun adsFeedConfigDao(): AdsFeedConfigDao {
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

    /**
     * Same double-checked pattern as adsBannerConfigDao(), building an AdsInstreamConfigDaoImpl on
     * this database.
     */
    override fun adsInstreamConfigDao(): AdsInstreamConfigDao {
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
     * Builds an AdsInterstitialConfigDaoImpl but returns it as AdsInterstitialDao, the interface
     * that getRequiredTypeConverters() also lists.
     */
    override fun adsInterstitialDao(): AdsInterstitialDao {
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

    /**
     * Same pattern, caching an AdsInterstitialMoreDaoImpl in _adsInterstitialMoreDao.
     */
    override fun adsInterstitialMoreDao(): AdsInterstitialMoreDao {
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
     * This creates an AdsStartConfigDaoImpl and hands it out through the AdsStartConfigDao
     * interface.
     */
    override fun adsStartConfigDao(): AdsStartConfigDao {
        if (_adsStartConfigDao != null) {
            return _adsStartConfigDao!!
        }
        synchronized(this) {
            if (_adsStartConfigDao == null) {
                _adsStartConfigDao = AdsStartConfigDaoImpl(this)
            }
            return _adsStartConfigDao!!
        }
    }

    /**
     * Same pattern for BlockDaoImpl. The inner check inside the lock keeps a second thread from
     * replacing an instance the first has just stored.
     */
    override fun blockDao(): BlockDao {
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

    /**
     * Same pattern for BlockUrlDaoImpl, cached in _blockUrlDao.
     */
    override fun blockUrlDao(): BlockUrlDao {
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
     * Same pattern for ChannelDaoImpl. Every call after the first returns the cached instance
     * without taking the lock.
     */
    override fun channelDao(): ChannelDao {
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

    /**
     * Same pattern for ConfigDaoImpl, cached in _configDao.
     */
    override fun configDao(): ConfigDao {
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

    /**
     * Same pattern for EpgDaoImpl, cached in _epgDao.
     */
    override fun epgDao(): EpgDao {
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

    /**
     * Same pattern for GradeDaoImpl. It fills _gradeDao, the first field declared in this class.
     */
    override fun gradeDao(): GradeDao {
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

    /**
     * Same pattern for PlayerTypeDaoImpl, cached in _playerTypeDao.
     */
    override fun playerTypeDao(): PlayerTypeDao {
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

    /**
     * Same pattern for RadioDaoImpl, cached in _radioDao.
     */
    override fun radioDao(): RadioDao {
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
     * The last getter, with the same pattern for UpdateVersionDaoImpl. The instance is built with
     * this database as its only argument, like every other Impl here.
     */
    override fun updateVersionDao(): UpdateVersionDao {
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
