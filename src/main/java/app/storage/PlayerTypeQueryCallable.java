/*
 * Callable that runs a prepared Room query on the owning DAO's database and maps each row to a
 * PlayerTypeDb, returning an ArrayList in cursor order. Column indices are resolved by name before
 * the loop, tvMode is turned back into a nullable Boolean, and the cursor is closed in a finally
 * block even if mapping throws. The query is released on finalization.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.PlayerTypeDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PlayerTypeQueryCallable implements Callable {
    /**
     * Only its database is read, as the target of the query.
     */
    public final PlayerTypeDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public PlayerTypeQueryCallable(PlayerTypeDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // With false, Room does not copy the cursor, and the null argument means no cancellation
        // signal.
        cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList list;
        int channelUrlIndex;
        int valueIndex;
        int tvModeIndex;
        int idIndex;
        Integer tvModeValue;
        Boolean tvModeBool;
        try {
            // A missing column makes the lookup throw before any row is mapped; the cursor is
            // still closed.
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            channelUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channelUrl");
            valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            tvModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tvMode");
            // Capacity equals the row count; an empty result gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PlayerTypeDb playerTypeDb = new PlayerTypeDb();
                playerTypeDb.setId(cursor.getInt(idIndex));
                if (cursor.isNull(channelUrlIndex)) {
                    playerTypeDb.setChannelUrl(null);
                } else {
                    playerTypeDb.setChannelUrl(cursor.getString(channelUrlIndex));
                }
                if (cursor.isNull(valueIndex)) {
                    playerTypeDb.setValue(null);
                } else {
                    playerTypeDb.setValue(cursor.getString(valueIndex));
                }
                if (cursor.isNull(tvModeIndex)) {
                    tvModeValue = null;
                } else {
                    tvModeValue = cursor.getInt(tvModeIndex);
                }
                // NULL becomes null, 0 becomes false, and any other integer, such as 1, becomes
                // true.
                if (tvModeValue == null) {
                    tvModeBool = null;
                } else {
                    tvModeBool = tvModeValue.intValue() != 0;
                }
                playerTypeDb.setTvMode(tvModeBool);
                list.add(playerTypeDb);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns the query object to Room when the garbage collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
