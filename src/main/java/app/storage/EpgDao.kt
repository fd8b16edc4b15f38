/*
 * Room writes for the epgs table: a batch insert that replaces rows with a clashing key, and a
 * delete limited to one channelId.
 */
package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.EpgDb

@Dao
interface EpgDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(epgs: List<EpgDb>): Unit

  /**
   * Removes one channel's programmes; other channels' rows stay.
   */
  @Query("delete from epgs where channelId = :channelId")
  fun deleteByChannel(channelId: Int): Unit
}
