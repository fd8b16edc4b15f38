package app.storage

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import model.AdConfig
import zalvoto.zalvoto.data.database.Database

/**
 * DAO for the adsInterstitialConfig table. Each write opens its own transaction, and reads are
 * exposed as a Flow that re-runs whenever this table changes.
 */
class AdsInterstitialConfigDaoImpl(
  database: Database,
) : AdsInterstitialConfigDao {
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<AdConfig>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = AdsInterstitialConfigInsertion(database)
    this.deleteAdapter = AdsInterstitialConfigDeleteQuery(database)
  }

  /**
   * Delete and insert share one outer transaction, and the nested begin calls in deleteAll and
   * insertAll join it. If the insert fails, the delete rolls back too, so the old rows stay.
   */
  public override fun replaceAll(adsInterstitial: ArrayList<AdConfig>) {
    db.beginTransaction()
    try {
      deleteAll()
      insertAll(adsInterstitial)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getConfigByTvMode(tvMode: Boolean): Flow<List<AdConfig>> {
    val _sql: String = "select * from adsInterstitialConfig where tvMode = ?"
    // The statement is bound once here and reused every time the flow re-queries.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // SQLite has no boolean column, so tvMode is stored and matched as 1 or 0.
    _statement.bindLong(_argIndex, if (tvMode) 1L else 0L)
    return CoroutinesRoom.createFlow(db, false, arrayOf("adsInterstitialConfig"), Callable<List<AdConfig>> {
      val _cursor: Cursor = db.query(_statement)
      try {
        val _columnIndexOfChannelID: Int = _cursor.getColumnIndexOrThrow("channelID")
        val _columnIndexOfUrls: Int = _cursor.getColumnIndexOrThrow("urls")
        val _columnIndexOfImg: Int = _cursor.getColumnIndexOrThrow("img")
        val _columnIndexOfIntervalMin: Int = _cursor.getColumnIndexOrThrow("intervalMin")
        val _columnIndexOfTvMode: Int = _cursor.getColumnIndexOrThrow("tvMode")
        val _columnIndexOfFrequency: Int = _cursor.getColumnIndexOrThrow("frequency")
        val _result: ArrayList<AdConfig> = ArrayList<AdConfig>()
        while (_cursor.moveToNext()) {
          val _item: AdConfig
          val _tmpChannelID: Int
          // The long column is truncated to Int, so values beyond Int range wrap.
          _tmpChannelID = _cursor.getLong(_columnIndexOfChannelID).toInt()
          val _tmpUrls: Array<String>
          val _tmp: String
          _tmp = _cursor.getString(_columnIndexOfUrls)
          // urls are stored as one comma-joined string; "a,b" reads back as ["a", "b"], and a URL
          // containing a comma comes back as two entries.
          _tmpUrls = _tmp.split(",").toTypedArray()
          val _tmpImg: String
          _tmpImg = _cursor.getString(_columnIndexOfImg)
          val _tmpIntervalMin: Int
          _tmpIntervalMin = _cursor.getLong(_columnIndexOfIntervalMin).toInt()
          val _tmpTvMode: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getLong(_columnIndexOfTvMode).toInt()
          // Any non-zero stored value reads as true, not only 1.
          _tmpTvMode = _tmp_1 != 0
          val _tmpFrequency: Long
          _tmpFrequency = _cursor.getLong(_columnIndexOfFrequency)
          _item = AdConfig(_tmpChannelID, _tmpUrls, _tmpImg, _tmpIntervalMin, _tmpTvMode, _tmpFrequency)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
      }
    })
  }

  public override fun deleteAll() {
    // Throws if called inside a coroutine transaction, since this is a blocking write.
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = deleteAdapter.acquire()
    db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
      // The shared statement returns to Room only after the transaction ends, including on
      // failure.
      deleteAdapter.release(_stmt)
    }
  }

  public override fun insertAll(entity: ArrayList<AdConfig>) {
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
