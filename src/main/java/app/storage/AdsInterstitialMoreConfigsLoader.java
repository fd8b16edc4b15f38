/*
 * Runs a prepared Room query and maps every returned row into an AdsInterstitialMoreDb, returning
 * them as a list. The DAO supplies the database and the constructor supplies the statement. call
 * opens a cursor and looks up each column index once by name. It then copies each row's fields,
 * turning SQL NULLs into Java nulls and the integer tvMode into a Boolean. The cursor is closed in
 * a finally block, while the statement is released only when the loader is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.AdsInterstitialMoreDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AdsInterstitialMoreConfigsLoader implements Callable<List<AdsInterstitialMoreDb>> {
    public final AdsInterstitialMoreDaoImpl dao;

    public AdsInterstitialMoreConfigsLoader(AdsInterstitialMoreDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public List<AdsInterstitialMoreDb> call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.dao.db, statement, false, null);
        try {
            // Column indexes are resolved by name before the loop, so a missing column throws
            // here, before any row is read.
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTypeSdk = CursorUtil.getColumnIndexOrThrow(_cursor, "typeSdk");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfTvMode = CursorUtil.getColumnIndexOrThrow(_cursor, "tvMode");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            // Presized to the row count; an empty result gives an empty list, not null.
            final List<AdsInterstitialMoreDb> _result = new ArrayList<AdsInterstitialMoreDb>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final AdsInterstitialMoreDb _item;
                _item = new AdsInterstitialMoreDb();
                _item.setRecordId(_cursor.getInt(_cursorIndexOfRecordId));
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
                // tvMode is stored as an integer: NULL stays null, 0 becomes false and any other
                // value, e.g. 1 or 2, becomes true.
                if (_cursor.isNull(_cursorIndexOfTvMode)) {
                    _tmp = null;
                }else{
                    _tmp = new Integer(_cursor.getInt(_cursorIndexOfTvMode));
                }
                if (_tmp == null) {
                    _tmpTvMode = null;
                } else {
                    _tmpTvMode = _tmp != 0;
                }

                _item.setTvMode(_tmpTvMode);
                // sort is boxed so a NULL column stays null instead of turning into a number.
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
            // Closed in finally so the cursor is freed even when a column lookup or a setter
            // throws.
            _cursor.close();
        }
    }
}
