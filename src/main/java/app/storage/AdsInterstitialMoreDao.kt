package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import model.AdConfig

@Dao
interface AdsInterstitialMoreDao {
  /**
   * Delete and insert commit atomically, so a failed insert keeps the previous rows.
   */
  @Transaction
  fun replaceAll(adsInterstitialMore: ArrayList<AdConfig>) {
    deleteAll()
    insertAll(adsInterstitialMore)
  }

  /**
   * tvMode is bound as 1 or 0 and results refresh on table changes.
   */
  @Query("select * from adsInterstitialMoreConfig where tvMode = :tvMode")
  fun getConfigByTvMode(tvMode: Boolean): Flow<List<AdConfig>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: ArrayList<AdConfig>): Unit

  @Query("delete from adsInterstitialMoreConfig")
  fun deleteAll(): Unit
}
