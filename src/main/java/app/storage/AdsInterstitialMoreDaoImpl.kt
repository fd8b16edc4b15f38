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
 * DAO for adsInterstitialMoreConfig. It follows the same transaction and Flow rules as the other
 * ad config DAOs.
 */
class AdsInterstitialMoreDaoImpl(
  database: Database,
) : AdsInterstitialMoreDao {
  val db: RoomDatabase

  val insertAdapter: EntityInsertionAdapter<AdConfig>

  val deleteAdapter: SharedSQLiteStatement
  init {
    this.db = database
    this.insertAdapter = AdsInterstitialMoreConfigInsertion(database)
    this.deleteAdapter = AdsInterstitialMoreConfigDeleteQuery(database)
  }

  /**
   * The outer transaction makes delete plus insert atomic; inner begin calls in deleteAll and
   * insertAll nest into it, so nothing commits until this one succeeds.
   */
  public override fun replaceAll(adsInterstitialMore: ArrayList<AdConfig>) {
    db.beginTransaction()
    try {
      deleteAll()
      insertAll(adsInterstitialMore)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  public override fun getConfigByTvMode(tvMode: Boolean): Flow<List<AdConfig>> {
    val _sql: String = "select * from adsInterstitialMoreConfig where tvMode = ?"
    // Acquired once with one bind slot and re-executed on every invalidation of the flow.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Booleans map to 1 or 0 because SQLite stores them as integers.
    _statement.bindLong(_argIndex, if (tvMode) 1L else 0L)
    return CoroutinesRoom.createFlow(db, false, arrayOf("adsInterstitialMoreConfig"), Callable<List<AdConfig>> {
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
          // Stored as a long and narrowed to Int; out-of-range values wrap.
          _tmpChannelID = _cursor.getLong(_columnIndexOfChannelID).toInt()
          val _tmpUrls: Array<String>
          val _tmp: String
          _tmp = _cursor.getString(_columnIndexOfUrls)
          // Comma-joined storage: "x,y" becomes two URLs, so a URL that itself contains a comma
          // splits in two.
          _tmpUrls = _tmp.split(",").toTypedArray()
          val _tmpImg: String
          _tmpImg = _cursor.getString(_columnIndexOfImg)
          val _tmpIntervalMin: Int
          _tmpIntervalMin = _cursor.getLong(_columnIndexOfIntervalMin).toInt()
          val _tmpTvMode: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getLong(_columnIndexOfTvMode).toInt()
          // Non-zero means true.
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

  public override fun insertAll(entity: ArrayList<AdConfig>) {
    // Blocking write: this fails fast if run inside a suspending transaction.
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
      // Returned to the shared pool after the transaction closes, whether or not the delete
      // succeeded.
      deleteAdapter.release(_stmt)
    }
  }
}
