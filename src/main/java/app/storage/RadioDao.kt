package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.RadioDb
import kotlinx.coroutines.flow.Flow

@Dao
interface RadioDao {
  /**
   * Emits the first station with this name, or null when there is none.
   */
  @Query("select * from radios where name = :name")
  fun getRadiosByName(name: String): Flow<RadioDb?>

  @Query("select * from radios")
  fun getRadios(): Flow<List<RadioDb>>

  /**
   * Delete and insert commit together in one transaction, so a failed insert keeps the old list.
   */
  @Transaction
  fun replaceRadios(radios: List<RadioDb>) {
    deleteAll()
    insertAll(radios)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertAll(radios: List<RadioDb>): Unit

  @Query("delete from radios")
  fun deleteAll(): Unit
}
