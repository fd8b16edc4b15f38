/*
 * Callable that runs a prepared Room query on the owning DAO's database and returns at most one
 * BlockDb, built from the first row. It converts the integer block column back to a Boolean, and
 * the cursor is closed in a finally block whatever happens. The query is released on finalization.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.BlockDb;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

public final class BlockQueryCallable implements Callable {
    /**
     * Supplies only the database the query runs on.
     */
    public final BlockDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public BlockQueryCallable(BlockDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        // false asks Room not to copy the cursor; the null argument means no cancellation signal.
        cursor = DBUtil.query(owner.database, statement, false, null);
        Object result;
        int blockIndex;
        int randomIndex;
        Integer blockValue;
        Integer randomValue;
        try {
            // Each lookup throws if its column is missing from the result, before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            blockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "block");
            randomIndex = CursorUtil.getColumnIndexOrThrow(cursor, "random");
            result = null;
            // Only the first row is read; null when there is none
            if (cursor.moveToFirst()) {
                BlockDb blockDb = new BlockDb();
                blockDb.setRecordId(cursor.getInt(idIndex));
                if (cursor.isNull(blockIndex)) {
                    blockValue = null;
                } else {
                    blockValue = cursor.getInt(blockIndex);
                }
                // NULL gives null, 0 gives false, and any other integer, such as 1, gives true.
                if (blockValue == null) {
                    blockDb.setBlock(null);
                } else {
                    blockDb.setBlock(blockValue.intValue() != 0);
                }
                // A NULL random stays null instead of being read as 0.
                if (cursor.isNull(randomIndex)) {
                    randomValue = null;
                } else {
                    randomValue = cursor.getInt(randomIndex);
                }
                blockDb.setRandom(randomValue);
                result = blockDb;
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Returns the query object to Room when this callable is garbage-collected.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
