/*
 * Callable that runs a prepared Room query on the owning DAO's database and builds one AdsStartDb
 * per row, returning them in cursor order as an ArrayList. The four column indices are found by
 * name before the loop, and the cursor is closed in a finally block even when an exception occurs.
 * The query is released when the callable is finalized.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.AdsStartDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AdsStartConfigQueryCallable implements Callable {
    /**
     * Only its database is used, as the target of the query.
     */
    public final AdsStartConfigDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public AdsStartConfigQueryCallable(AdsStartConfigDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // With false, Room does not copy the cursor, and no cancellation signal is given.
        cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList list;
        int typeSdkIndex;
        int codeIndex;
        int sortIndex;
        int idIndex;
        try {
            // A result missing any of these four columns makes the lookup throw; the finally block
            // still closes the cursor.
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            typeSdkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeSdk");
            codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            // Presized to the number of rows; no rows means an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdsStartDb adsStartDb = new AdsStartDb();
                adsStartDb.setRecordId(cursor.getInt(idIndex));
                if (cursor.isNull(typeSdkIndex)) {
                    adsStartDb.setTypeSdk(null);
                } else {
                    adsStartDb.setTypeSdk(cursor.getString(typeSdkIndex));
                }
                if (cursor.isNull(codeIndex)) {
                    adsStartDb.setCode(null);
                } else {
                    adsStartDb.setCode(cursor.getString(codeIndex));
                }
                // NULL sort stays null rather than becoming 0.
                if (cursor.isNull(sortIndex)) {
                    adsStartDb.setSort(null);
                } else {
                    adsStartDb.setSort(Integer.valueOf(cursor.getInt(sortIndex)));
                }
                list.add(adsStartDb);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Releases the Room query when this callable is finalized.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
