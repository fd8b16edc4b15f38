/*
 * Reads at most one radio. It runs the held Room query against the DAO's database and, if a first
 * row exists, copies its seven columns into a new RadioDb; an empty result returns null. Columns
 * are found by name, matching the names RadioInsertion writes, so their order in the query does
 * not matter. The cursor is always closed, and the query object goes back to Room only when the
 * loader is finalized.
 */
package app.storage;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.RadioDb;

import java.util.concurrent.Callable;

public final class RadioLoader implements Callable<RadioDb> {
    public final RadioDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public RadioLoader(final RadioDaoImpl dao, final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
    }

    @Override
    public RadioDb call() throws Exception {
        // False keeps the live cursor rather than copying its rows, and null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(dao.db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the query lacks the column, and the
            // finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
            final RadioDb _result;
            // Only the first row is read; further rows are ignored, and no rows leads to the null
            // result.
            if (_cursor.moveToFirst()) {
                _result = new RadioDb();
                final int _tmpId;
                // The id is read with getInt and no null check, while each text column below tests
                // isNull so that NULL becomes a Java null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _result.setIcon(_tmpIcon);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _result.setText(_tmpText);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                final String _tmpStream;
                if (_cursor.isNull(_cursorIndexOfStream)) {
                    _tmpStream = null;
                } else {
                    _tmpStream = _cursor.getString(_cursorIndexOfStream);
                }
                _result.setStream(_tmpStream);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on success and on failure alike, so the cursor never outlives call().
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Releases the query object to Room's pool when this loader is garbage-collected.
        statement.release();
    }
}
