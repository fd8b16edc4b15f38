/*
 * Loads at most one config record. It runs the held Room query against the DAO's database and, if
 * there is a first row, copies its thirteen columns into a new ConfigDb; an empty result returns
 * null. Nullable numbers come back as Integer, the two flag columns as Boolean and the two player
 * types as String, each keeping SQL NULL as Java null. Columns are found by name, matching those
 * ConfigInsertion writes. The cursor is closed on every path, and the query object is released to
 * Room when the loader is finalized.
 */
package app.storage;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.ConfigDb;

import java.util.concurrent.Callable;

public final class ConfigLoader implements Callable<ConfigDb> {
    public final ConfigDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ConfigLoader(final ConfigDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
    }

    @Override
    public ConfigDb call() throws Exception {
        // False keeps the live cursor instead of copying its rows, and null attaches no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException when its column is absent from the
            // result, before any row is read; finally still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTimeoutAds = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutAds");
            final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
            final int _cursorIndexOfLoadAdTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "loadAdTimeout");
            final int _cursorIndexOfReloadAdTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "reloadAdTimeout");
            final int _cursorIndexOfShowAdsFirstOpenChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "showAdsFirstOpenChannel");
            final int _cursorIndexOfPlayerTypeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTypeDefault");
            final int _cursorIndexOfPlayerTypeDefaultTv = CursorUtil.getColumnIndexOrThrow(_cursor, "playerTypeDefaultTv");
            final int _cursorIndexOfShowStartAds = CursorUtil.getColumnIndexOrThrow(_cursor, "showStartAds");
            final int _cursorIndexOfAdsInstreamCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adsInstreamCount");
            final int _cursorIndexOfAdsInstreamTvCount = CursorUtil.getColumnIndexOrThrow(_cursor, "adsInstreamTvCount");
            final int _cursorIndexOfSkipDelayInstream = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDelayInstream");
            // The cursor column skipDelayInstreamMyTarget is later passed to
            // setSkipDelayInstreamMytarget.
            final int _cursorIndexOfSkipDelayInstreamMytarget = CursorUtil.getColumnIndexOrThrow(_cursor, "skipDelayInstreamMyTarget");
            final ConfigDb _result;
            // Only the first row is read; extra rows are ignored, and an empty result takes the
            // null branch.
            if (_cursor.moveToFirst()) {
                _result = new ConfigDb();
                final int _tmpId;
                // The id is read with getInt and no null check, unlike every later field.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final Integer _tmpTimeoutAds;
                if (_cursor.isNull(_cursorIndexOfTimeoutAds)) {
                    _tmpTimeoutAds = null;
                } else {
                    // isNull is tested first so that a stored NULL stays null in the Integer field
                    // instead of being read as a number.
                    _tmpTimeoutAds = _cursor.getInt(_cursorIndexOfTimeoutAds);
                }
                _result.setTimeoutAds(_tmpTimeoutAds);
                final Integer _tmpTimeout;
                if (_cursor.isNull(_cursorIndexOfTimeout)) {
                    _tmpTimeout = null;
                } else {
                    _tmpTimeout = _cursor.getInt(_cursorIndexOfTimeout);
                }
                _result.setTimeout(_tmpTimeout);
                final Integer _tmpLoadAdTimeout;
                if (_cursor.isNull(_cursorIndexOfLoadAdTimeout)) {
                    _tmpLoadAdTimeout = null;
                } else {
                    _tmpLoadAdTimeout = _cursor.getInt(_cursorIndexOfLoadAdTimeout);
                }
                // Column loadAdTimeout lands in the field set by setTimeoutAdLoad.
                _result.setTimeoutAdLoad(_tmpLoadAdTimeout);
                final Integer _tmpReloadAdTimeout;
                if (_cursor.isNull(_cursorIndexOfReloadAdTimeout)) {
                    _tmpReloadAdTimeout = null;
                } else {
                    _tmpReloadAdTimeout = _cursor.getInt(_cursorIndexOfReloadAdTimeout);
                }
                // Column reloadAdTimeout lands in the field set by setAdRefreshRetryTimeout.
                _result.setAdRefreshRetryTimeout(_tmpReloadAdTimeout);
                final Boolean _tmpShowAdsFirstOpenChannel;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfShowAdsFirstOpenChannel)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfShowAdsFirstOpenChannel);
                }
                // Integer to Boolean: 0 gives false, any other value such as 1 or 5 gives true,
                // and NULL gives null.
                _tmpShowAdsFirstOpenChannel = _tmp == null ? null : _tmp != 0;
                _result.setShowAdsFirstOpenChannel(_tmpShowAdsFirstOpenChannel);
                final String _tmpPlayerTypeDefault;
                if (_cursor.isNull(_cursorIndexOfPlayerTypeDefault)) {
                    _tmpPlayerTypeDefault = null;
                } else {
                    // The player types are read as text with getString, in line with how
                    // ConfigInsertion binds them.
                    _tmpPlayerTypeDefault = _cursor.getString(_cursorIndexOfPlayerTypeDefault);
                }
                _result.setPlayerTypeDefault(_tmpPlayerTypeDefault);
                final String _tmpPlayerTypeDefaultTv;
                if (_cursor.isNull(_cursorIndexOfPlayerTypeDefaultTv)) {
                    _tmpPlayerTypeDefaultTv = null;
                } else {
                    _tmpPlayerTypeDefaultTv = _cursor.getString(_cursorIndexOfPlayerTypeDefaultTv);
                }
                _result.setPlayerTypeDefaultTv(_tmpPlayerTypeDefaultTv);
                final Boolean _tmpShowStartAds;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfShowStartAds)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfShowStartAds);
                }
                // showStartAds is decoded the same way, with non-zero as true.
                _tmpShowStartAds = _tmp_1 == null ? null : _tmp_1 != 0;
                _result.setShowStartAds(_tmpShowStartAds);
                final Integer _tmpAdsInstreamCount;
                if (_cursor.isNull(_cursorIndexOfAdsInstreamCount)) {
                    _tmpAdsInstreamCount = null;
                } else {
                    _tmpAdsInstreamCount = _cursor.getInt(_cursorIndexOfAdsInstreamCount);
                }
                _result.setAdsInstreamCount(_tmpAdsInstreamCount);
                final Integer _tmpAdsInstreamTvCount;
                if (_cursor.isNull(_cursorIndexOfAdsInstreamTvCount)) {
                    _tmpAdsInstreamTvCount = null;
                } else {
                    _tmpAdsInstreamTvCount = _cursor.getInt(_cursorIndexOfAdsInstreamTvCount);
                }
                _result.setAdsInstreamTvCount(_tmpAdsInstreamTvCount);
                final Integer _tmpSkipDelayInstream;
                if (_cursor.isNull(_cursorIndexOfSkipDelayInstream)) {
                    _tmpSkipDelayInstream = null;
                } else {
                    _tmpSkipDelayInstream = _cursor.getInt(_cursorIndexOfSkipDelayInstream);
                }
                _result.setSkipDelayInstream(_tmpSkipDelayInstream);
                final Integer _tmpSkipDelayInstreamMytarget;
                if (_cursor.isNull(_cursorIndexOfSkipDelayInstreamMytarget)) {
                    _tmpSkipDelayInstreamMytarget = null;
                } else {
                    _tmpSkipDelayInstreamMytarget = _cursor.getInt(_cursorIndexOfSkipDelayInstreamMytarget);
                }
                _result.setSkipDelayInstreamMytarget(_tmpSkipDelayInstreamMytarget);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when a lookup throws, so the cursor is always closed before call() returns
            // or fails.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query object to Room's pool when this loader is garbage-collected.
        statement.release();
    }
}
