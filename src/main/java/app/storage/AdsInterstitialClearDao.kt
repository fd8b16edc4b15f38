package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import model.AdConfig

@Dao
interface AdsInterstitialClearDao {
  /**
   * Delete and insert commit together in one transaction.
   */
  @Transaction
  fun replaceAll(config: ArrayList<AdConfig>) {
    deleteAll()
    insertAll(config)
  }

  /**
   * Re-emits the full table after every change to it.
   */
  @Query("select * from adsInterstitialClear")
  fun getAll(): Flow<List<AdConfig>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: ArrayList<AdConfig>): Unit

  @Query("delete from adsInterstitialClear")
  fun deleteAll(): Unit
}
