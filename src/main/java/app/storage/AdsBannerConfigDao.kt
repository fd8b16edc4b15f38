package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.AdsBannerDb
import kotlinx.coroutines.flow.Flow

@Dao
interface AdsBannerConfigDao {
  /**
   * Delete and insert commit together in one transaction, so a failed insert keeps the old rows.
   */
  @Transaction
  fun replaceAll(config: List<AdsBannerDb>) {
    deleteAll()
    insertAll(config)
  }

  /**
   * tvMode is bound as 1 or 0, and the list is read again after every change to the table.
   */
  @Query("select * from adsBannerConfig where tvMode = :tvMode")
  fun observe(tvMode: Boolean): Flow<List<AdsBannerDb>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: List<AdsBannerDb>): Unit

  @Query("delete from adsBannerConfig")
  fun deleteAll(): Unit
}
