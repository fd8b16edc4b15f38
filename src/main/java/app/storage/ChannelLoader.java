/*
 * Reads at most one channel. It runs the held Room query against the DAO's database and, if the
 * cursor has a row, copies its nine columns into a new ChannelDb; with no rows it returns null.
 * Only the first row is used, so a query matching several rows yields the first in cursor order
 * and ignores the rest. Columns are located by name and match the names ChannelInsertion writes.
 * The cursor is closed on every path, and the query object goes back to Room only when the loader
 * is finalized.
 */
package app.storage;

import android.database.Cursor;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.ChannelDb;

import java.util.concurrent.Callable;

public final class ChannelLoader implements Callable<ChannelDb> {
    public final ChannelDaoImpl dao;

    public final RoomSQLiteQuery statement;

    public ChannelLoader(final ChannelDaoImpl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public ChannelDb call() throws Exception {
        // False keeps the live cursor rather than copying its rows into memory, and null attaches
        // no cancellation signal.
        final Cursor _cursor = DBUtil.query(dao.db, this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the query does not return the named
            // column; the finally block still closes the cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
            final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfFrame = CursorUtil.getColumnIndexOrThrow(_cursor, "frame");
            final int _cursorIndexOfStream = CursorUtil.getColumnIndexOrThrow(_cursor, "stream");
            final int _cursorIndexOfStreamRedirect = CursorUtil.getColumnIndexOrThrow(_cursor, "streamRedirect");
            final ChannelDb _result;
            // moveToFirst is false for an empty result, which takes the null branch below, so
            // callers must expect a missing channel.
            if (_cursor.moveToFirst()) {
                _result = new ChannelDb();
                final int _tmpId;
                // The id is read with getInt with no null check, while each text column below
                // checks isNull first so that SQL NULL becomes a Java null.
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
                final String _tmpFrame;
                if (_cursor.isNull(_cursorIndexOfFrame)) {
                    _tmpFrame = null;
                } else {
                    _tmpFrame = _cursor.getString(_cursorIndexOfFrame);
                }
                _result.setFrame(_tmpFrame);
                final String _tmpStream;
                if (_cursor.isNull(_cursorIndexOfStream)) {
                    _tmpStream = null;
                } else {
                    _tmpStream = _cursor.getString(_cursorIndexOfStream);
                }
                _result.setStream(_tmpStream);
                final String _tmpStreamRedirect;
                if (_cursor.isNull(_cursorIndexOfStreamRedirect)) {
                    _tmpStreamRedirect = null;
                } else {
                    _tmpStreamRedirect = _cursor.getString(_cursorIndexOfStreamRedirect);
                }
                _result.setStreamRedirect(_tmpStreamRedirect);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs even when a column lookup above throws, so the cursor never outlives call().
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Gives the query object back to Room's pool when this loader is garbage-collected.
        statement.release();
    }
}
