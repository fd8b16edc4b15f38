/*
 * Runs a prepared Room query against the config DAO's database and reads the first column of the
 * first row as a nullable Boolean; the statement is kept until finalization and the cursor is
 * closed after each call.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class BooleanQueryLoader implements Callable<Boolean> {
    public final ConfigDaoImpl dao;

    public BooleanQueryLoader(ConfigDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final RoomSQLiteQuery statement;

    @Override
    public void finalize() {
        statement.release();
    }

    @Override
    public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.dao.db, statement, false, null);
        try {
            final Boolean _result;
            // Only the first row is read; with no rows the result is null, the same as a NULL
            // value, so callers cannot tell the two apart.
            if (_cursor.moveToFirst()) {
                final Integer _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(0);
                }
                if (_tmp == null) {
                    _result = null;
                } else {
                    // SQLite has no boolean type: 0 maps to false, and any nonzero value such as 1
                    // or -1 maps to true.
                    _result = _tmp != 0;
                }

            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
