/*
 * Callable that runs a prepared Room query on the owning DAO's database and returns at most one
 * GradeDb, taken from the first row, or null if there are no rows. The cursor is closed in a
 * finally block, and the query is released on finalization.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.GradeDb;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class GradeQueryCallable implements Callable {
    public final GradeDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public GradeQueryCallable(GradeDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // false means Room does not copy the cursor, and null means no cancellation signal.
        cursor = DBUtil.query(owner.database, statement, false, null);
        Object result;
        int urlIndex;
        int idIndex;
        int timeoutIndex;
        Integer timeValue;
        try {
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // The column is named timeoutInDays but is read into the entity's timeout field.
            timeoutIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeoutInDays");
            result = null;
            // Only the first row is mapped; any later rows are ignored, and an empty result leaves
            // the result null.
            if (cursor.moveToFirst()) {
                GradeDb gradeDb = new GradeDb();
                gradeDb.setId(cursor.getInt(idIndex));
                if (cursor.isNull(urlIndex)) {
                    gradeDb.setUrl(null);
                } else {
                    gradeDb.setUrl(cursor.getString(urlIndex));
                }
                // A NULL timeout stays null instead of becoming 0.
                if (cursor.isNull(timeoutIndex)) {
                    timeValue = null;
                } else {
                    timeValue = cursor.getInt(timeoutIndex);
                }
                gradeDb.setTimeout(timeValue);
                result = gradeDb;
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Releases the Room query when this callable is garbage-collected.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
