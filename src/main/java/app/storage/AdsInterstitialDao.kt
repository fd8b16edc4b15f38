package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.AdsInterstitialDb
import kotlinx.coroutines.flow.Flow

@Dao
interface AdsInterstitialDao {
  /**
   * Delete and insert commit together in one transaction, so a failed insert keeps the old rows.
   */
  @Transaction
  fun replaceAll(adsInterstitial: List<AdsInterstitialDb>) {
    deleteAll()
    insertAll(adsInterstitial)
  }

  /**
   * tvMode is bound as 1 or 0, and the list is read again after every change to the table.
   */
  @Query("select * from adsInterstitialConfig where tvMode = :tvMode")
  fun observe(tvMode: Boolean): Flow<List<AdsInterstitialDb>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(entity: List<AdsInterstitialDb>): Unit

  @Query("delete from adsInterstitialConfig")
  fun deleteAll(): Unit
}
