/*
 * Stores the interstitial ad config rows through Room. replaceAll swaps the whole table inside one
 * transaction, and observe streams the rows for one tvMode value, running the query again whenever
 * the table changes. The delete and insert helpers each open their own transaction, which nests
 * inside replaceAll's, so a failure in either leaves the old rows in place.
 */
package app.storage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.coroutines.flow.Flow
import app.db.AdsInterstitialDb
import zalvoto.zalvoto.data.database.Database

class AdsInterstitialConfigDaoImpl(
  database: Database,
) : AdsInterstitialDao {
  @JvmField
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<Any>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = AdsInterstitialConfigInsertion(database)
    this.deleteAdapter = AdsInterstitialConfigDeleteQuery(database)
  }

  public override fun replaceAll(adsInterstitial: List<AdsInterstitialDb>) {
    // deleteAll and insertAll begin nested transactions here, and none of them commits until this
    // outer one ends successfully, so observers never see the empty table between the two steps.
    db.beginTransaction()
    try {
      deleteAll()
      insertAll(adsInterstitial)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun observe(tvMode: Boolean): Flow<List<AdsInterstitialDb>> {
    val _sql: String = "select * from adsInterstitialConfig where tvMode = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // SQLite has no boolean column type, so tvMode is bound as 1 or 0.
    _statement.bindLong(_argIndex, if (tvMode) 1L else 0L)
    return CoroutinesRoom.createFlow(db, false, arrayOf("adsInterstitialConfig"), AdsInterstitialConfigsLoader(this, _statement))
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

  public override fun insertAll(entity: List<AdsInterstitialDb>) {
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
