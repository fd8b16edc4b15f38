package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.AdsInstreamDb
import kotlinx.coroutines.flow.Flow

@Dao
interface AdsInstreamConfigDao {
  /**
   * Delete and insert commit together in one transaction, so a failed insert keeps the old rows.
   */
  @Transaction
  fun replaceAll(config: List<AdsInstreamDb>) {
    deleteAll()
    insertAll(config)
  }

  /**
   * tvMode is bound as 1 or 0, and the list is read again after every change to the table.
   */
  @Query("select * from adsInstreamConfig where tvMode = :tvMode")
  fun observe(tvMode: Boolean): Flow<List<AdsInstreamDb>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: List<AdsInstreamDb>): Unit

  @Query("delete from adsInstreamConfig")
  fun deleteAll(): Unit
}
