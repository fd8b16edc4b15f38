/*
 * Stores the start ad units of the config, in a table that observeAll reads whole with no tvMode
 * filter. replaceAll opens the outer transaction. deleteAll and insertAll each begin and end a
 * transaction of their own, and inside replaceAll those nest into it. The table is therefore
 * emptied and refilled in one commit, and the flow from observeAll emits the stored list again
 * after each write.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.AdsStartDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the adsStartConfig table of start ad units, which has no TV rows.
 */
class AdsStartConfigDaoImpl(
  database: Database,
) : AdsStartConfigDao {
  @JvmField
  val database: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.database = database
    this.insertAdapter = AdsStartConfigInsertAdapter(database)
    this.deleteAdapter = AdsStartConfigDeleteQuery(database)
  }

  /**
   * Unless both steps finish, setTransactionSuccessful is never reached and the whole replacement
   * rolls back.
   */
  public override fun replaceAll(config: List<AdsStartDb>) {
    database.beginTransaction()
    try {
      deleteAll()
      insertAll(config)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun observeAll(): Flow<List<AdsStartDb>> {
    val _sql: String = "select * from adsStartConfig"
    // The query has no bind slots, so it returns every row of adsStartConfig.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The query callable is a raw Callable, so the element type of the flow is given here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("adsStartConfig"), AdsStartConfigQueryCallable(this, _statement)) as Flow<List<AdsStartDb>>
  }

  public override fun insertAll(config: List<AdsStartDb>) {
    // Room's guard keeps this blocking insert from running within a suspending transaction.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(config)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  public override fun deleteAll() {
    database.assertNotSuspendingTransaction()
    // The shared delete statement is returned in the finally block, after the transaction ends,
    // whether the delete succeeded or threw.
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
