package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.ChannelDb
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDao {
  /**
   * The table has no category column: the category is the channel's frame.
   */
  @Query("select * from channels where frame = :category")
  fun getChannelsByCategory(category: String): Flow<List<ChannelDb>>

  @Query("select * from channels")
  fun getAllChannels(): Flow<List<ChannelDb>>

  /**
   * Replaces the playlist: delete and insert commit together, so channels missing from the new
   * list do not stay.
   */
  @Transaction
  fun insertAll(channels: List<ChannelDb>) {
    deleteAll()
    insertChannels(channels)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertChannels(channels: List<ChannelDb>): Unit

  @Query("delete from channels")
  fun deleteAll(): Unit
}
