/*
 * Runs a prepared Room query and turns at most one row of the result into an UpdateVersionDb, or
 * returns null when the query yields no rows. The loader holds the DAO, whose database the query
 * runs against, and the statement, which it releases only when finalized. call resolves all ten
 * column indexes by name, moves to the first row and copies each column into the entity through
 * its setter. SQL NULL is kept as Java null for every column except id. Any rows after the first
 * are ignored, and the cursor is closed whether mapping succeeds or throws.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.UpdateVersionDb;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class UpdateVersionLoader implements Callable<UpdateVersionDb> {
    public final UpdateVersionDaoImpl dao;

    public UpdateVersionLoader(UpdateVersionDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public UpdateVersionDb call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.dao.db, statement, false, null);
        try {
            // All indexes are looked up before the cursor moves, so a query missing any of these
            // ten columns fails even when it returns no rows.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCurrentVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "currentVersion");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
            final int _cursorIndexOfTextButton = CursorUtil.getColumnIndexOrThrow(_cursor, "textButton");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            // The column timeoutInDays is read into the entity through setTimeout below, so a
            // rename on either side must keep this pairing.
            final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeoutInDays");
            final UpdateVersionDb _result;
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if(_cursor.moveToFirst()) {
                _result = new UpdateVersionDb();
                // id is read with getInt and no null check, unlike every other column.
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpCurrentVersion;
                if (_cursor.isNull(_cursorIndexOfCurrentVersion)) {
                    _tmpCurrentVersion = null;
                } else {
                    _tmpCurrentVersion = _cursor.getString(_cursorIndexOfCurrentVersion);
                }
                _result.setCurrentVersion(_tmpCurrentVersion);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _result.setDescription(_tmpDescription);
                // Integer columns such as duration and timeout are boxed so a NULL value can stay
                // null instead of becoming a number.
                final Integer _tmpDuration;
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                _result.setImage(_tmpImage);
                final Boolean _tmpSkip;
                final Integer _tmp2;
                // skip is an integer flag: NULL gives null, 0 gives false and any other value,
                // e.g. 1, gives true.
                if (_cursor.isNull(_cursorIndexOfSkip)) {
                    _tmp2 = null;
                }else{
                    _tmp2 = new Integer(_cursor.getInt(_cursorIndexOfSkip));
                }
                if (_tmp2 == null) {
                    _tmpSkip = null;
                } else {
                    _tmpSkip = _tmp2 != 0;
                }

                _result.setSkip(_tmpSkip);
                final String _tmpTextButton;
                if (_cursor.isNull(_cursorIndexOfTextButton)) {
                    _tmpTextButton = null;
                } else {
                    _tmpTextButton = _cursor.getString(_cursorIndexOfTextButton);
                }
                _result.setTextButton(_tmpTextButton);
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                _result.setUrl(_tmpUrl);
                final Integer _tmpTimeout;
                if (_cursor.isNull(_cursorIndexOfTimeout)) {
                    _tmpTimeout = null;
                } else {
                    _tmpTimeout = _cursor.getInt(_cursorIndexOfTimeout);
                }
                _result.setTimeout(_tmpTimeout);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closed in finally so the cursor is freed even when a setter throws.
            _cursor.close();
        }
    }
}
