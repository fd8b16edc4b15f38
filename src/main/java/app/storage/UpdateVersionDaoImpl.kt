package app.storage

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.UpdateVersionDb
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for update_version. replaceUpdateVersion keeps at most one row there.
 */
class UpdateVersionDaoImpl(
  database: Database,
) : UpdateVersionDao {
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<UpdateVersionDb>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = UpdateVersionInsertion(database)
    this.deleteAdapter = UpdateVersionDeleteQuery(database)
  }

  /**
   * Wrapping both steps in one transaction means a failed insert restores the deleted row instead
   * of leaving the table empty.
   */
  public override fun replaceUpdateVersion(update: UpdateVersionDb) {
    db.beginTransaction()
    try {
      deleteAll()
      insertUpdateVersion(update)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getUpdateVersion(): Flow<UpdateVersionDb?> {
    val _sql: String = "select * from update_version"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("update_version"), Callable<UpdateVersionDb?> {
      val _cursor: Cursor = db.query(_statement)
      try {
        val _columnIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
        val _columnIndexOfVersionName: Int = _cursor.getColumnIndexOrThrow("versionName")
        val _columnIndexOfVersionCode: Int = _cursor.getColumnIndexOrThrow("versionCode")
        val _result: UpdateVersionDb?
        if (_cursor.moveToFirst()) {
          val _tmpId: Long
          _tmpId = _cursor.getLong(_columnIndexOfId)
          val _tmpVersionName: String
          _tmpVersionName = _cursor.getString(_columnIndexOfVersionName)
          val _tmpVersionCode: Int
          // versionCode is read as a long and truncated to Int.
          _tmpVersionCode = _cursor.getLong(_columnIndexOfVersionCode).toInt()
          _result = UpdateVersionDb(_tmpId, _tmpVersionName, _tmpVersionCode)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  public override fun deleteAll() {
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = deleteAdapter.acquire()
    db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
      // Release happens after endTransaction so the statement is reusable even when the delete
      // throws.
      deleteAdapter.release(_stmt)
    }
  }

  public override fun insertUpdateVersion(entity: UpdateVersionDb) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(entity)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }
}
