/*
 * Implements RadioDao on the Room database. getRadios and getRadiosByName build flows that run
 * their query again whenever the radios table changes. insertAll and deleteAll each run in their
 * own transaction. replaceRadios nests both inside an outer transaction, which their begin calls
 * join, so the pair commits only when the outer transaction is marked successful.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.RadioDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the radios table. replaceRadios replaces the stored list with the given one.
 */
class RadioDaoImpl(
  database: Database,
) : RadioDao {
  @JvmField
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = RadioInsertion(database)
    this.deleteAdapter = RadioDeleteQuery(database)
  }

  public override fun replaceRadios(radios: List<RadioDb>) {
    db.beginTransaction()
    try {
      // The delete must come first, or it would remove the stations just inserted.
      deleteAll()
      insertAll(radios)
      // Any exception from either step skips this line, so endTransaction rolls back both.
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getRadiosByName(name: String): Flow<RadioDb?> {
    val _sql: String = "select * from radios where name = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    // The name is bound as argument 1, not pasted into the SQL, so quotes in a station name cannot
    // change the query.
    _statement.bindString(1, name)
    return CoroutinesRoom.createFlow(db, false, arrayOf("radios"), RadioLoader(this, _statement))
  }

  public override fun getRadios(): Flow<List<RadioDb>> {
    val _sql: String = "select * from radios"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("radios"), RadiosLoader(this, _statement))
  }

  public override fun insertAll(radios: List<RadioDb>) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(radios)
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
      // The finally block returns the shared delete statement for reuse, even when the delete
      // throws.
      deleteAdapter.release(_stmt)
    }
  }
}
