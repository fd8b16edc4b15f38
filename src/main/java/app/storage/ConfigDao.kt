/*
 * Declares Room access to the single-config table.
 */
package app.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.ConfigDb
import kotlinx.coroutines.flow.Flow

@Dao
interface ConfigDao {
  /**
   * The outer select always returns one row, so an empty table yields false rather than no value.
   */
  @Query("select (select count(*) from config) != 0")
  fun hasConfig(): LiveData<Boolean>

  @Transaction
  fun replaceConfig(config: ConfigDb) {
    deleteAll()
    insertConfig(config)
  }

  /**
   * Emits null while the table is empty.
   */
  @Query("select * from config")
  fun getConfig(): Flow<ConfigDb?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertConfig(config: ConfigDb): Unit

  @Query("delete from config")
  fun deleteAll(): Unit
}
