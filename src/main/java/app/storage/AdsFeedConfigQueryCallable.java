/*
 * Callable that executes a prepared Room query against the owning DAO's database and turns each
 * row into an AdsFeedDb, collecting them in an ArrayList in cursor order. Column indices are
 * resolved by name before iterating, and the cursor is closed in a finally block whether mapping
 * succeeds or throws. The query object is released when the callable is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.AdsFeedDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AdsFeedConfigQueryCallable implements Callable {
    /**
     * Supplies the database the query runs on; nothing else of it is read.
     */
    public final AdsFeedConfigDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public AdsFeedConfigQueryCallable(AdsFeedConfigDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // false means Room hands back the cursor without copying it; the null argument is the
        // absent cancellation signal.
        cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList list;
        int typeSdkIndex;
        int codeIndex;
        int tvModeIndex;
        int sortIndex;
        int idIndex;
        Integer tvModeValue;
        try {
            // Names are resolved once, outside the loop; a missing column makes the lookup throw
            // before any row is read, and the finally still closes the cursor.
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            typeSdkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeSdk");
            codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            tvModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvMode");
            sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            // Capacity matches the row count, and zero rows give an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdsFeedDb adsFeedDb = new AdsFeedDb();
                adsFeedDb.setRecordId(cursor.getInt(idIndex));
                if (cursor.isNull(typeSdkIndex)) {
                    adsFeedDb.setTypeSdk(null);
                } else {
                    adsFeedDb.setTypeSdk(cursor.getString(typeSdkIndex));
                }
                if (cursor.isNull(codeIndex)) {
                    adsFeedDb.setCode(null);
                } else {
                    adsFeedDb.setCode(cursor.getString(codeIndex));
                }
                if (cursor.isNull(tvModeIndex)) {
                    tvModeValue = null;
                } else {
                    tvModeValue = cursor.getInt(tvModeIndex);
                }
                // Converts the stored integer back to a Boolean: NULL to null, 0 to false, and any
                // other value, such as 1, to true.
                if (tvModeValue == null) {
                    adsFeedDb.setTvMode(null);
                } else {
                    adsFeedDb.setTvMode(tvModeValue.intValue() != 0);
                }
                if (cursor.isNull(sortIndex)) {
                    adsFeedDb.setSort(null);
                } else {
                    adsFeedDb.setSort(Integer.valueOf(cursor.getInt(sortIndex)));
                }
                list.add(adsFeedDb);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns the query object to Room once the garbage collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
