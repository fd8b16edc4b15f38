/*
 * Callable that runs a prepared Room query on the owning DAO's database and maps each row to a
 * BlockUrlDb with id and url, returning an ArrayList in cursor order. Column indices are looked up
 * by name first, and the cursor is closed in a finally block. The query is released on
 * finalization.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.db.BlockUrlDb;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class BlockUrlQueryCallable implements Callable {
    public final BlockUrlDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public BlockUrlQueryCallable(BlockUrlDaoImpl owner, RoomSQLiteQuery statement) {
        this.owner = owner;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor;
        cursor = DBUtil.query(owner.database, statement, false, null);
        ArrayList list;
        int idIndex;
        int urlIndex;
        try {
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            // Sized to the row count; an empty result gives an empty list.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                BlockUrlDb blockUrlDb = new BlockUrlDb();
                blockUrlDb.setId(cursor.getInt(idIndex));
                // A NULL url stays null in the entity.
                if (cursor.isNull(urlIndex)) {
                    blockUrlDb.setUrl(null);
                } else {
                    blockUrlDb.setUrl(cursor.getString(urlIndex));
                }
                list.add(blockUrlDb);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Releases the Room query when the garbage collector finalizes this callable.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
