package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.GradeDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the grade table. save keeps at most one row there.
 */
class GradeDaoImpl(
  database: Database,
) : GradeDao {
  @JvmField
  val database: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.database = database
    this.insertAdapter = GradeInsertAdapter(database)
    this.deleteAdapter = GradeDeleteQuery(database)
  }

  /**
   * Delete and insert share one outer transaction, and the nested begin calls in deleteAll and
   * insertGrade join it. If the insert fails, the delete rolls back too, so the old rows stay.
   */
  public override fun save(grade: GradeDb) {
    database.beginTransaction()
    try {
      deleteAll()
      insertGrade(grade)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getGrades(): Flow<GradeDb?> {
    val _sql: String = "select * from grade"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The query callable is a raw Callable, so the element type of the flow is given here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("grade"), GradeQueryCallable(this, _statement)) as Flow<GradeDb?>
  }

  public override fun insertGrade(grade: GradeDb) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(grade)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  public override fun deleteAll() {
    database.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = deleteAdapter.acquire()
    database.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
      deleteAdapter.release(_stmt)
    }
  }
}
