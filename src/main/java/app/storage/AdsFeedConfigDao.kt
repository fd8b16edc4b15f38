package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.AdsFeedDb
import kotlinx.coroutines.flow.Flow

@Dao
interface AdsFeedConfigDao {
  /**
   * Delete and insert commit together in one transaction, so a failed insert keeps the old rows.
   */
  @Transaction
  fun replaceAll(config: List<AdsFeedDb>) {
    deleteAll()
    insertAll(config)
  }

  /**
   * tvMode is bound as 1 or 0, and the list is read again after every change to the table.
   */
  @Query("select * from adsFeedConfig where tvMode = :tvMode")
  fun observe(tvMode: Boolean): Flow<List<AdsFeedDb>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: List<AdsFeedDb>): Unit

  @Query("delete from adsFeedConfig")
  fun deleteAll(): Unit
}
