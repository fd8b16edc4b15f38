package app.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.db.GradeDb
import kotlinx.coroutines.flow.Flow

@Dao
interface GradeDao {
  /**
   * Replaces the stored grade: delete and insert commit together, so the table keeps one row.
   */
  @Transaction
  fun save(grade: GradeDb) {
    deleteAll()
    insertGrade(grade)
  }

  /**
   * Emits the stored grade, or null when there is none, and again after every change.
   */
  @Query("select * from grade")
  fun getGrades(): Flow<GradeDb?>

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  fun insertGrade(grade: GradeDb): Unit

  @Query("delete from grade")
  fun deleteAll(): Unit
}
