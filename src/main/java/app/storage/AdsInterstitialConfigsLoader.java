/*
 * Runs a prepared Room query and turns every result row into an AdsInterstitialDb, returning them
 * as a list in cursor order. The DAO supplies the database handle, and the query object belongs to
 * this loader, which hands it back to Room only when it is finalized. Columns are found by name,
 * so the query may list them in any order but must return all five.
 */
package app.storage;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.AdsInterstitialDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdsInterstitialConfigsLoader implements Callable<List<AdsInterstitialDb>> {
    public final AdsInterstitialConfigDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public AdsInterstitialConfigsLoader(final AdsInterstitialConfigDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<AdsInterstitialDb> call() throws Exception {
        // Passing false keeps the live cursor instead of copying it into memory, and null means no
        // cancellation signal is attached.
        final Cursor _cursor = DBUtil.query(dao.db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if its column is absent; this happens
            // before any row is read, and the finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTypeSdk = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSdk");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfTvMode = CursorUtil.getColumnIndexOrThrow(_cursor, "tvMode");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            // The initial capacity is the row count; with no rows the loop never runs and an empty
            // list, not null, is returned.
            final List<AdsInterstitialDb> _result = new ArrayList<AdsInterstitialDb>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AdsInterstitialDb _item;
                _item = new AdsInterstitialDb();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setRecordId(_tmpId);
                final String _tmpTypeSdk;
                if (_cursor.isNull(_cursorIndexOfTypeSdk)) {
                    _tmpTypeSdk = null;
                } else {
                    _tmpTypeSdk = _cursor.getString(_cursorIndexOfTypeSdk);
                }
                _item.setTypeSdk(_tmpTypeSdk);
                final String _tmpCode;
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _tmpCode = null;
                } else {
                    _tmpCode = _cursor.getString(_cursorIndexOfCode);
                }
                _item.setCode(_tmpCode);
                final Boolean _tmpTvMode;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfTvMode)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfTvMode);
                }
                // Any non-zero integer reads back as true, so a stored 2 gives true, 0 gives false
                // and NULL gives null.
                _tmpTvMode = _tmp == null ? null : _tmp != 0;
                _item.setTvMode(_tmpTvMode);
                final Integer _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getInt(_cursorIndexOfSort);
                }
                _item.setSort(_tmpSort);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query object to Room's pool once this loader is garbage-collected.
        statement.release();
    }
}
