package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.PlayerTypeDb
import kotlinx.coroutines.flow.Flow

@Dao
interface PlayerTypeDao {
  /**
   * Delete and insert commit together in one transaction, so a failed insert keeps the old rows.
   */
  @Transaction
  fun replaceAll(playerTypes: List<PlayerTypeDb>) {
    deleteAll()
    insertAll(playerTypes)
  }

  /**
   * Phone and TV rows together; the list is read again after every change to the table.
   */
  @Query("select * from playerType")
  fun observeAll(): Flow<List<PlayerTypeDb>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(playerTypes: List<PlayerTypeDb>): Unit

  @Query("delete from playerType")
  fun deleteAll(): Unit
}
