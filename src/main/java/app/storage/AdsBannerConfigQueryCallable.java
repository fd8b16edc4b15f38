/*
 * Callable that runs a prepared Room query and maps each result row to an AdsBannerDb, returning
 * them as an ArrayList in cursor order. The database comes from the owning DAO implementation.
 * Column positions are looked up by name once, before the loop, and the cursor is closed in a
 * finally block even when mapping throws.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.AdsBannerDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class AdsBannerConfigQueryCallable implements Callable {
    /**
     * Only its database field is read, as the target of the query.
     */
    public final AdsBannerConfigDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public AdsBannerConfigQueryCallable(AdsBannerConfigDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // The false flag asks Room not to copy the cursor into memory, and the null argument means
        // no cancellation signal.
        cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList list;
        int typeSdkIndex;
        int codeIndex;
        int tvModeIndex;
        int sortIndex;
        int idIndex;
        Integer tvModeValue;
        try {
            // Each lookup throws if the result lacks that column, so the query must select all
            // five names.
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            typeSdkIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeSdk");
            codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            tvModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvMode");
            sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            // Presized to the row count; an empty result gives an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                AdsBannerDb adsBannerDb = new AdsBannerDb();
                adsBannerDb.setRecordId(cursor.getInt(idIndex));
                if (cursor.isNull(typeSdkIndex)) {
                    adsBannerDb.setTypeSdk(null);
                } else {
                    adsBannerDb.setTypeSdk(cursor.getString(typeSdkIndex));
                }
                if (cursor.isNull(codeIndex)) {
                    adsBannerDb.setCode(null);
                } else {
                    adsBannerDb.setCode(cursor.getString(codeIndex));
                }
                if (cursor.isNull(tvModeIndex)) {
                    tvModeValue = null;
                } else {
                    tvModeValue = cursor.getInt(tvModeIndex);
                }
                // NULL stays null; any non-zero integer becomes true, so 1 or 2 map to true and 0
                // maps to false.
                if (tvModeValue == null) {
                    adsBannerDb.setTvMode(null);
                } else {
                    adsBannerDb.setTvMode(tvModeValue.intValue() != 0);
                }
                if (cursor.isNull(sortIndex)) {
                    adsBannerDb.setSort(null);
                } else {
                    adsBannerDb.setSort(Integer.valueOf(cursor.getInt(sortIndex)));
                }
                list.add(adsBannerDb);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Releases the Room query object when the garbage collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
