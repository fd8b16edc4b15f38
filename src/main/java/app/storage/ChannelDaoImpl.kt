package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.ChannelDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the channels table. insertAll replaces the stored playlist with the given one.
 */
class ChannelDaoImpl(
  database: Database,
) : ChannelDao {
  @JvmField
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = ChannelInsertion(database)
    this.deleteAdapter = ChannelDeleteQuery(database)
  }

  /**
   * Delete and insert share one outer transaction, and the nested begin calls in deleteAll and
   * insertChannels join it. If the insert fails, the delete rolls back too, so the old rows stay.
   */
  public override fun insertAll(channels: List<ChannelDb>) {
    db.beginTransaction()
    try {
      deleteAll()
      insertChannels(channels)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getChannelsByCategory(category: String): Flow<List<ChannelDb>> {
    val _sql: String = "select * from channels where frame = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, category)
    return CoroutinesRoom.createFlow(db, false, arrayOf("channels"), ChannelsLoader(this, _statement))
  }

  public override fun getAllChannels(): Flow<List<ChannelDb>> {
    val _sql: String = "select * from channels"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("channels"), ChannelsLoader(this, _statement))
  }

  public override fun insertChannels(channels: List<ChannelDb>) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(channels)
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
