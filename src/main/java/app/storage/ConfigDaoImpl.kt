package app.storage

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.ConfigDb
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the single-row config table. It serves a LiveData flag and a Flow of the row.
 */
class ConfigDaoImpl(
  database: Database,
) : ConfigDao {
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<ConfigDb>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = ConfigInsertion(database)
    this.deleteAdapter = ConfigDeleteQuery(database)
  }

  /**
   * Delete and insert in one transaction, so observers see either the old config or the new one,
   * never an empty table left by a failed insert.
   */
  public override fun replaceConfig(config: ConfigDb) {
    db.beginTransaction()
    try {
      deleteAll()
      insertConfig(config)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun hasConfig(): LiveData<Boolean> {
    // count(*) != 0 yields exactly one row holding 1 or 0.
    val _sql: String = "select (select count(*) from config) != 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The LiveData re-runs the query whenever config changes; false marks it as not run in a
    // transaction.
    return db.invalidationTracker.createLiveData(arrayOf("config"), false, Callable<Boolean> {
      val _cursor: Cursor = db.query(_statement)
      try {
        val _result: Boolean
        // The query always returns one row, and the else branch only supplies a default of false.
        if (_cursor.moveToFirst()) {
          val _tmp: Int
          _tmp = _cursor.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  public override fun getConfig(): Flow<ConfigDb?> {
    val _sql: String = "select * from config"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("config"), Callable<ConfigDb?> {
      val _cursor: Cursor = db.query(_statement)
      try {
        val _columnIndexOfId: Int = _cursor.getColumnIndexOrThrow("id")
        val _columnIndexOfUrls: Int = _cursor.getColumnIndexOrThrow("urls")
        // Both id arguments of ConfigDb are filled from this same id column.
        val _columnIndexOfId_1: Int = _cursor.getColumnIndexOrThrow("id")
        val _result: ConfigDb?
        if (_cursor.moveToFirst()) {
          val _tmpId: Long
          _tmpId = _cursor.getLong(_columnIndexOfId)
          val _tmpUrls: Array<String>?
          if (_cursor.isNull(_columnIndexOfUrls)) {
            _tmpUrls = null
          } else {
            val _tmp: String
            _tmp = _cursor.getString(_columnIndexOfUrls)
            // Comma-joined storage: "a,b" becomes ["a", "b"].
            _tmpUrls = _tmp.split(",").toTypedArray()
          }
          val _tmpId_1: Long
          _tmpId_1 = _cursor.getLong(_columnIndexOfId_1)
          _result = ConfigDb(_tmpId, _tmpUrls, _tmpId_1)
        } else {
          _result = null
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  public override fun insertConfig(config: ConfigDb) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(config)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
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
      deleteAdapter.release(_stmt)
    }
  }
}
