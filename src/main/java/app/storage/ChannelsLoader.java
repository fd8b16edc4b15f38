/*
 * Reads every channel a Room query returns. It runs the held query against the DAO's database,
 * builds one ChannelDb per row in cursor order and returns them as a list. Columns are looked up
 * by name once, before the loop, and the same indexes are reused for every row. An empty result
 * gives an empty list, never null. The cursor is closed on every path, and the query object is
 * released back to Room when the loader is finalized.
 */
package app.storage;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.ChannelDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChannelsLoader implements Callable<List<ChannelDb>> {
    public final ChannelDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ChannelsLoader(final ChannelDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<ChannelDb> call() throws Exception {
        // False keeps the live cursor instead of copying its rows into memory, and null means no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.db, this.statement, false, null);
        try {
            // Throws IllegalArgumentException if the query omits a named column; this happens
            // before any row is read, and finally still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
            final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
            final int _cursorIndexOfStreamRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "streamRedirect");
            // Capacity comes from the row count, so three rows give a list sized for three.
            final List<ChannelDb> _result = new ArrayList<ChannelDb>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row 0 and
            // the loop stops after the last row; three rows give three items.
            while (_cursor.moveToNext()) {
                final ChannelDb _item;
                _item = new ChannelDb();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                // The id is read with getInt and no null check; each text column below tests
                // isNull so that SQL NULL maps to Java null.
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
                final String _tmpFrame;
                if (_cursor.isNull(_cursorIndexOfFrame)) {
                    _tmpFrame = null;
                } else {
                    _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
                }
                _item.setFrame(_tmpFrame);
                final String _tmpStream;
                if (_cursor.isNull(_cursorIndexOfStream)) {
                    _tmpStream = null;
                } else {
                    _tmpStream = _cursor.getString(_cursorIndexOfStream);
                }
                _item.setStream(_tmpStream);
                final String _tmpStreamRedirect;
                if (_cursor.isNull(_cursorIndexOfStreamRedirect)) {
                    _tmpStreamRedirect = null;
                } else {
                    _tmpStreamRedirect = _cursor.getString(_cursorIndexOfStreamRedirect);
                }
                _item.setStreamRedirect(_tmpStreamRedirect);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor whether the loop finishes or a lookup throws.
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Hands the query object back to Room's pool when this loader is garbage-collected.
        statement.release();
    }
}
