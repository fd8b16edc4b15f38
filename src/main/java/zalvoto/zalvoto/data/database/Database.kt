/*
 * Declares the app's RoomDatabase as an abstract class whose fifteen abstract accessors each
 * return one DAO. The DAOs cover radio, channel, EPG, config, update version, block and block URL,
 * grade and player type, plus several ad configuration DAOs. Callers get a DAO from an instance of
 * this class and run queries through it. The class has no fields or logic of its own.
 */
package zalvoto.zalvoto.data.database

import androidx.room.RoomDatabase
import app.storage.AdsBannerConfigDao
import app.storage.AdsFeedConfigDao
import app.storage.AdsInstreamConfigDao
import app.storage.AdsStartConfigDao
import app.storage.AdsInterstitialDao
import app.storage.AdsInterstitialMoreDao
import app.storage.BlockDao
import app.storage.BlockUrlDao
import app.storage.ChannelDao
import app.storage.ConfigDao
import app.storage.EpgDao
import app.storage.GradeDao
import app.storage.PlayerTypeDao
import app.storage.RadioDao
import app.storage.UpdateVersionDao

abstract class Database : RoomDatabase() {
    abstract fun radioDao(): RadioDao

    abstract fun adsBannerConfigDao(): AdsBannerConfigDao

    abstract fun updateVersionDao(): UpdateVersionDao

    abstract fun adsFeedConfigDao(): AdsFeedConfigDao

    abstract fun adsStartConfigDao(): AdsStartConfigDao

    abstract fun adsInterstitialDao(): AdsInterstitialDao

    abstract fun adsInterstitialMoreDao(): AdsInterstitialMoreDao

    abstract fun blockDao(): BlockDao

    abstract fun blockUrlDao(): BlockUrlDao

    abstract fun adsInstreamConfigDao(): AdsInstreamConfigDao

    abstract fun channelDao(): ChannelDao

    abstract fun configDao(): ConfigDao

    abstract fun epgDao(): EpgDao

    abstract fun gradeDao(): GradeDao

    abstract fun playerTypeDao(): PlayerTypeDao
}
