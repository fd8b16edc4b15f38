/*
 * Room insertion adapter that writes a BlockDb entity into the block table, storing the block flag
 * as an integer; INSERT OR REPLACE overwrites a conflicting row.
 */
package app.storage;

import app.db.BlockDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class BlockInsertAdapter extends EntityInsertionAdapter<Object> {
    public BlockInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `block` (`id`,`block`,`random`) VALUES (?,?,?)";
    }

    /**
     * Binds placeholders 1 to 3 in createQuery order; an entity of another type throws
     * ClassCastException at the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BlockDb blockDb;
        Integer blockValue;
        blockDb = (BlockDb) entity;
        statement.bindLong(1, blockDb.getRecordId());
        // A true block binds 1 and false binds 0; null binds NULL, so unset is kept apart from
        // false.
        if (blockDb.getBlock() == null) {
            blockValue = null;
        } else {
            blockValue = blockDb.getBlock() ? 1 : 0;
        }
        if (blockValue == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, blockValue.intValue());
        }
        // random is an optional integer: null binds NULL, and any other value is bound as is.
        if (blockDb.getRandom() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, blockDb.getRandom().intValue());
        }
    }
}
