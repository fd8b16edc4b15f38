/*
 * Implements PlayerTypeDao on the Room database. Writes go through an insertion adapter and a
 * shared delete statement, and each runs in its own transaction. replaceAll opens an outer
 * transaction around both, and their inner begin calls join it. observeAll hands a bound query to
 * Room's flow builder, which runs it again whenever the playerType table is invalidated.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.PlayerTypeDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the playerType table: the player type of each channel URL, phone and TV rows told apart
 * by tvMode.
 */
class PlayerTypeDaoImpl(
  database: Database,
) : PlayerTypeDao {
  @JvmField
  val database: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.database = database
    this.insertAdapter = PlayerTypeInsertAdapter(database)
    this.deleteAdapter = PlayerTypeDeleteQuery(database)
  }

  public override fun replaceAll(playerTypes: List<PlayerTypeDb>) {
    database.beginTransaction()
    try {
      // The delete must come first: in the other order the new rows would be wiped along with the
      // old ones.
      deleteAll()
      insertAll(playerTypes)
      // An exception in either step skips this line, so endTransaction rolls back the delete as
      // well.
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun observeAll(): Flow<List<PlayerTypeDb>> {
    val _sql: String = "select * from playerType"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The query callable is a raw Callable, so the element type of the flow is given here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("playerType"), PlayerTypeQueryCallable(this, _statement)) as Flow<List<PlayerTypeDb>>
  }

  public override fun insertAll(playerTypes: List<PlayerTypeDb>) {
    // Room throws here when this blocking call is made inside a suspending transaction.
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(playerTypes)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  public override fun deleteAll() {
    database.assertNotSuspendingTransaction()
    // The statement is shared and reused, so the finally block always returns it, even when the
    // delete throws.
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
