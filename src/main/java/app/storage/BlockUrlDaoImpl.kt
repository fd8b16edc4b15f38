package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.BlockUrlDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the blockUrl table. insertAll replaces the stored URLs with the given ones.
 */
class BlockUrlDaoImpl(
  database: Database,
) : BlockUrlDao {
  @JvmField
  val database: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.database = database
    this.insertAdapter = BlockUrlInsertAdapter(database)
    this.deleteAdapter = BlockUrlDeleteQuery(database)
  }

  /**
   * Delete and insert share one outer transaction, and the nested begin calls in deleteAll and
   * insertBlockUrls join it. If the insert fails, the delete rolls back too, so the old rows stay.
   */
  public override fun insertAll(blockUrls: List<BlockUrlDb>) {
    database.beginTransaction()
    try {
      deleteAll()
      insertBlockUrls(blockUrls)
      database.setTransactionSuccessful()
    } finally {
      database.endTransaction()
    }
  }

  @Suppress("UNCHECKED_CAST")
  public override fun getBlockUrls(): Flow<List<BlockUrlDb>> {
    val _sql: String = "select * from blockUrl"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The query callable is a raw Callable, so the element type of the flow is given here.
    return CoroutinesRoom.createFlow(database, false, arrayOf("blockUrl"), BlockUrlQueryCallable(this, _statement)) as Flow<List<BlockUrlDb>>
  }

  public override fun insertBlockUrls(blockUrls: List<BlockUrlDb>) {
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
      insertAdapter.insert(blockUrls)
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
