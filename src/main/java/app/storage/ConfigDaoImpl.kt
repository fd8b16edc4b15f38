/*
 * Implements ConfigDao over Room. replaceConfig deletes and reinserts the config inside one
 * transaction. hasConfig exposes a LiveData and getConfig a Flow, and both read the config table
 * again whenever it is written. Each read builds a RoomSQLiteQuery with no bound arguments and
 * hands it, along with this DAO, to a loader that runs it.
 */
package app.storage

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.ConfigDb
import kotlinx.coroutines.flow.Flow
import zalvoto.zalvoto.data.database.Database

class ConfigDaoImpl(
  database: Database,
) : ConfigDao {
  @JvmField
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = ConfigInsertion(database)
    this.deleteAdapter = ConfigDeleteQuery(database)
  }

  public override fun replaceConfig(config: ConfigDb) {
    // The nested transactions in deleteAll and insertConfig join this one, so a failed insert also
    // undoes the delete.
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
    val _sql: String = "select (select count(*) from config) != 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The interface returns LiveData rather than Flow, so this uses the invalidation tracker
    // directly, and the array names the table to watch.
    return db.invalidationTracker.createLiveData(arrayOf("config"), false, BooleanQueryLoader(this, _statement))
  }

  public override fun getConfig(): Flow<ConfigDb?> {
    val _sql: String = "select * from config"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.createFlow(db, false, arrayOf("config"), ConfigLoader(this, _statement))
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
