/*
 * Stores the instream ad units of the config, where tvMode on each row tells phone rows from TV
 * rows. The three writers each open a transaction. When replaceAll calls the other two, their
 * transactions nest in its own, so clearing and refilling the table commit or roll back as one.
 * The read side is a Room flow per tvMode that emits a fresh list after every change to
 * adsInstreamConfig.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.AdsInstreamDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the adsInstreamConfig table of instream ad units, phone and TV rows told apart by tvMode.
 */
class AdsInstreamConfigDaoImpl(
  database: Database,
) : AdsInstreamConfigDao {
  @JvmField
  val database: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.database = database
    this.insertAdapter = AdsInstreamConfigInsertAdapter(database)
    this.deleteAdapter = AdsInstreamConfigDeleteQuery(database)
  }

  /**
   * A throw from either step leaves the transaction unmarked, so endTransaction discards the
   * delete as well as the insert.
   */
  public override fun replaceAll(config: List<AdsInstreamDb>) {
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
  public override fun observe(tvMode: Boolean): Flow<List<AdsInstreamDb>> {
    val _sql: String = "select * from adsInstreamConfig where tvMode = ?"
    // The query gets one bind slot, and tvMode fills slot 1 as 1L for true or 0L for false.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, if (tvMode) 1L else 0L)
    // The query callable is a raw Callable, so the element type of the flow is given here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("adsInstreamConfig"), AdsInstreamConfigQueryCallable(this, _statement)) as Flow<List<AdsInstreamDb>>
  }

  public override fun insertAll(config: List<AdsInstreamDb>) {
    // Room refuses this blocking insert from within a suspending transaction.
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
    // This statement comes from a shared slot and must be released, which the finally block does
    // after ending the transaction.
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
