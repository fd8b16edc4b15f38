/*
 * Backs AdsInterstitialMoreDao with hand-written Room calls. replaceAll clears and refills the
 * adsInterstitialMoreConfig table in one outer transaction, and observe returns a flow of the rows
 * for one tvMode that runs the query again after every change to that table. insertAll and
 * deleteAll each wrap their single statement in a transaction, so they also work when called
 * alone.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import app.db.AdsInterstitialMoreDb
import zalvoto.zalvoto.data.database.Database

class AdsInterstitialMoreDaoImpl(
  database: Database,
) : AdsInterstitialMoreDao {
  @JvmField
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = AdsInterstitialMoreConfigInsertion(database)
    this.deleteAdapter = AdsInterstitialMoreConfigDeleteQuery(database)
  }

  public override fun replaceAll(adsInterstitialMore: List<AdsInterstitialMoreDb>) {
    db.beginTransaction()
    try {
      deleteAll()
      insertAll(adsInterstitialMore)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun observe(tvMode: Boolean): Flow<List<AdsInterstitialMoreDb>> {
    val _sql: String = "select * from adsInterstitialMoreConfig where tvMode = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, if (tvMode) 1L else 0L)
    // The table name list tells Room which writes invalidate the flow, and false means the query
    // itself is not run inside a transaction.
    return CoroutinesRoom.createFlow(db, false, arrayOf("adsInterstitialMoreConfig"), AdsInterstitialMoreConfigsLoader(this, _statement))
  }

  public override fun insertAll(entity: List<AdsInterstitialMoreDb>) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertAdapter.insert(entity)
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
      // The statement is released after the transaction ends so the next call can reuse the shared
      // delete statement.
      deleteAdapter.release(_stmt)
    }
  }
}
