package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.BlockDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the block table. insert keeps at most one row there.
 */
class BlockDaoImpl(
  database: Database,
) : BlockDao {
  @JvmField
  val database: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.database = database
    this.insertAdapter = BlockInsertAdapter(database)
    this.deleteAdapter = BlockDeleteQuery(database)
  }

  /**
   * Delete and insert share one outer transaction, and the nested begin calls in deleteAll and
   * insertBlock join it. If the insert fails, the delete rolls back too, so the old rows stay.
   */
  public override fun insert(block: BlockDb) {
    database.beginTransaction()
    try {
      deleteAll()
      insertBlock(block)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getBlock(): Flow<BlockDb?> {
    val _sql: String = "select * from block"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The query callable is a raw Callable, so the element type of the flow is given here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("block"), BlockQueryCallable(this, _statement)) as Flow<BlockDb?>
  }

  public override fun insertBlock(block: BlockDb) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(block)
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
