/*
 * Declares Room access to the update_version table, and replaceUpdateVersion leaves it holding
 * exactly the given row.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.UpdateVersionDb
import kotlinx.coroutines.flow.Flow

@Dao
interface UpdateVersionDao {
  @Transaction
  fun replaceUpdateVersion(update: UpdateVersionDb) {
    deleteAll()
    insertUpdateVersion(update)
  }

  /**
   * Emits null when the table is empty.
   */
  @Query("select * from update_version")
  fun getUpdateVersion(): Flow<UpdateVersionDb?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertUpdateVersion(update: UpdateVersionDb): Unit

  @Query("delete from update_version")
  fun deleteAll(): Unit
}
