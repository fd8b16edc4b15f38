package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.BlockDb
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockDao {
  /**
   * Emits the stored blocking rule, or null when there is none, and again after every change.
   */
  @Query("select * from block")
  fun getBlock(): Flow<BlockDb?>

  /**
   * Replaces the stored rule: delete and insert commit together, so the table keeps one row.
   */
  @Transaction
  fun insert(block: BlockDb) {
    deleteAll()
    insertBlock(block)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertBlock(block: BlockDb): Unit

  @Query("delete from block")
  fun deleteAll(): Unit
}
