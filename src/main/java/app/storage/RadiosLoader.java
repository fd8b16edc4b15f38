/*
 * Reads every radio a Room query returns. It runs the held query against the DAO's database,
 * creates one RadioDb per row in cursor order and returns them as a list. Column indexes are
 * resolved by name once, before the loop, and reused for each row. An empty result yields an empty
 * list, never null. The cursor is closed on every path, and the query object is released back to
 * Room when the loader is finalized.
 */
package app.storage;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.RadioDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RadiosLoader implements Callable<List<RadioDb>> {
    public final RadioDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public RadiosLoader(final RadioDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<RadioDb> call() throws Exception {
        // False keeps the live cursor rather than copying its rows into memory, and null attaches
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.db, this.statement, false, null);
        try {
            // Throws IllegalArgumentException when a named column is missing, before any row is
            // read; finally still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
            // Capacity equals the row count, so no resizing happens while the rows are added.
            final List<RadioDb> _result = new ArrayList<RadioDb>(_cursor.getCount());
            // The cursor starts before row 0, so the first moveToNext reaches the first row and
            // the loop ends after the last; five rows give five items.
            while (_cursor.moveToNext()) {
                final RadioDb _item;
                _item = new RadioDb();
                final int _tmpId;
                // The id is read with getInt and no null check; the text columns below check
                // isNull so that NULL maps to Java null.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _item.setUrl(_tmpUrl);
                final String _tmpIcon;
                if (_cursor.isNull(_cursorIndexOfIcon)) {
                    _tmpIcon = null;
                } else {
                    _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
                }
                _item.setIcon(_tmpIcon);
                final String _tmpText;
                if (_cursor.isNull(_cursorIndexOfText)) {
                    _tmpText = null;
                } else {
                    _tmpText = _cursor.getString(_cursorIndexOfText);
                }
                _item.setText(_tmpText);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final String _tmpStream;
                if (_cursor.isNull(_cursorIndexOfStream)) {
                    _tmpStream = null;
                } else {
                    _tmpStream = _cursor.getString(_cursorIndexOfStream);
                }
                _item.setStream(_tmpStream);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor whether the loop completes or a lookup throws.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Gives the query object back to Room's pool when this loader is garbage-collected.
        statement.release();
    }
}
