package zalvoto.zalvoto.data.database

import androidx.room.RoomDatabase
import app.storage.AdRequest2
import app.storage.AdsInterstitialClearDao
import app.storage.AdsInterstitialDao
import app.storage.AdsInterstitialMoreDao
import app.storage.BlockDao
import app.storage.BlockUrlDao
import app.storage.CacheDao
import app.storage.ChannelDao
import app.storage.ConfigDao
import app.storage.EpgDao
import app.storage.GradeDao
import app.storage.ProductDetailsListener
import app.storage.RadioDao
import app.storage.ReminderDao
import app.storage.UpdateVersionDao

/**
 * Room generates the concrete subclass and implements every abstract accessor below. Adding or
 * removing one changes what the generated database exposes, so each returned type must be one Room
 * accepts as an accessor.
 */
abstract class Database : RoomDatabase() {
    abstract fun radioDao(): RadioDao

    abstract fun reminderDao(): ReminderDao

    abstract fun updateVersionDao(): UpdateVersionDao

    abstract fun adRequest(): AdRequest2

    abstract fun adsInterstitialClearDao(): AdsInterstitialClearDao

    abstract fun adsInterstitialDao(): AdsInterstitialDao

    abstract fun adsInterstitialMoreDao(): AdsInterstitialMoreDao

    abstract fun blockDao(): BlockDao

    abstract fun blockUrlDao(): BlockUrlDao

    abstract fun cacheDao(): CacheDao

    abstract fun channelDao(): ChannelDao

    abstract fun configDao(): ConfigDao

    abstract fun epgDao(): EpgDao

    abstract fun gradeDao(): GradeDao

    abstract fun productDetailsListener(): ProductDetailsListener
}
