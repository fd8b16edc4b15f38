/*
 * Declares the Room queries for the interstitial-more config table, filtered by tvMode.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import app.db.AdsInterstitialMoreDb

@Dao
interface AdsInterstitialMoreDao {
  @Transaction
  fun replaceAll(adsInterstitialMore: List<AdsInterstitialMoreDb>) {
    deleteAll()
    insertAll(adsInterstitialMore)
  }

  @Query("select * from adsInterstitialMoreConfig where tvMode = :tvMode")
  fun observe(tvMode: Boolean): Flow<List<AdsInterstitialMoreDb>>

  /**
   * REPLACE overwrites a stored row whose primary key matches an incoming one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: List<AdsInterstitialMoreDb>): Unit

  @Query("delete from adsInterstitialMoreConfig")
  fun deleteAll(): Unit
}
