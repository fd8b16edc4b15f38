/*
 * Declares Room access to the start ad config table, which is read whole with no tvMode filter,
 * unlike the interstitial tables.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import app.db.AdsStartDb

@Dao
interface AdsStartConfigDao {
  /**
   * Runs the delete and the insert as one atomic step.
   */
  @Transaction
  fun replaceAll(config: List<AdsStartDb>) {
    deleteAll()
    insertAll(config)
  }

  @Query("select * from adsStartConfig")
  fun observeAll(): Flow<List<AdsStartDb>>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(config: List<AdsStartDb>): Unit

  @Query("delete from adsStartConfig")
  fun deleteAll(): Unit
}
