/*
 * Implements UpdateVersionDao over Room. replaceUpdateVersion runs deleteAll and then
 * insertUpdateVersion inside one outer transaction, and getUpdateVersion returns a flow that reads
 * update_version again after each write to it. The delete and the insert each open their own
 * transaction, so they can also be called alone, and when nested under replaceUpdateVersion they
 * commit only with it.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.UpdateVersionDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

class UpdateVersionDaoImpl(
  database: Database,
) : UpdateVersionDao {
  @JvmField
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = UpdateVersionInsertion(database)
    this.deleteAdapter = UpdateVersionDeleteQuery(database)
  }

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
    // false means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, arrayOf("update_version"), UpdateVersionLoader(this, _statement))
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
      // The shared statement goes back to deleteAdapter only after the transaction ends, so the
      // next delete can reuse it.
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
