/*
 * Callable that runs a prepared Room query on the owning DAO's database and maps every row to an
 * AdsInstreamDb, returning an ArrayList in cursor order. It resolves the six column indices by
 * name before the loop, restores nullable values as null, and turns tvMode back into a Boolean.
 * The cursor is closed in a finally block even if a lookup or mapping throws, and the query is
 * released on finalization.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.AdsInstreamDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AdsInstreamConfigQueryCallable implements Callable {
    /**
     * Used only for its database field, the target of the query.
     */
    public final AdsInstreamConfigDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public AdsInstreamConfigQueryCallable(AdsInstreamConfigDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // The false argument tells Room not to copy the cursor, and null means the query cannot be
        // cancelled through a signal.
        cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList list;
        int typeSdkIndex;
        int codeIndex;
        int tvModeIndex;
        int sortIndex;
        int skipDelayIndex;
        int idIndex;
        Integer tvModeValue;
        Integer skipDelayInt;
        try {
            // Each lookup throws if the named column is absent, so the query has to return id,
            // typeSdk, code, tvMode, sort and skipDelay.
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            typeSdkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeSdk");
            codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            tvModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvMode");
            sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            skipDelayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipDelay");
            // Sized to the row count; a query with no rows returns an empty list rather than null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdsInstreamDb adsInstreamDb = new AdsInstreamDb();
                adsInstreamDb.setRecordId(cursor.getInt(idIndex));
                if (cursor.isNull(typeSdkIndex)) {
                    adsInstreamDb.setTypeSdk(null);
                } else {
                    adsInstreamDb.setTypeSdk(cursor.getString(typeSdkIndex));
                }
                if (cursor.isNull(codeIndex)) {
                    adsInstreamDb.setCode(null);
                } else {
                    adsInstreamDb.setCode(cursor.getString(codeIndex));
                }
                if (cursor.isNull(tvModeIndex)) {
                    tvModeValue = null;
                } else {
                    tvModeValue = cursor.getInt(tvModeIndex);
                }
                // A NULL tvMode gives null, 0 gives false, and any other value, for example 1,
                // gives true.
                if (tvModeValue == null) {
                    adsInstreamDb.setTvMode(null);
                } else {
                    adsInstreamDb.setTvMode(tvModeValue.intValue() != 0);
                }
                if (cursor.isNull(sortIndex)) {
                    adsInstreamDb.setSort(null);
                } else {
                    adsInstreamDb.setSort(Integer.valueOf(cursor.getInt(sortIndex)));
                }
                // A NULL skipDelay stays null instead of reading as 0, which getInt would return.
                if (cursor.isNull(skipDelayIndex)) {
                    skipDelayInt = null;
                } else {
                    skipDelayInt = Integer.valueOf(cursor.getInt(skipDelayIndex));
                }
                adsInstreamDb.setSkipDelay(skipDelayInt);
                list.add(adsInstreamDb);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Hands the query object back to Room when this callable is garbage-collected.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
