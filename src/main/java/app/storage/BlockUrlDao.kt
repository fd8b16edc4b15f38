/*
 * Room access to the blockUrl table: a flow that re-emits all stored URLs after each change, and a
 * transactional replace that clears the table before inserting the new list.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.BlockUrlDb
import kotlinx.coroutines.flow.Flow

@Dao
interface BlockUrlDao {
  @Query("select * from blockUrl")
  fun getBlockUrls(): Flow<List<BlockUrlDb>>

  /**
   * Replaces the stored URLs: delete and insert commit together in one transaction.
   */
  @Transaction
  fun insertAll(blockUrls: List<BlockUrlDb>) {
    deleteAll()
    insertBlockUrls(blockUrls)
  }

  /**
   * Within one list, a later row with a key already present overwrites the earlier one.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertBlockUrls(blockUrls: List<BlockUrlDb>): Unit

  @Query("delete from blockUrl")
  fun deleteAll(): Unit
}
