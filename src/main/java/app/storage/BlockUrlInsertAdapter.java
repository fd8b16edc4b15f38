/*
 * Room insertion adapter that writes BlockUrlDb entities into blockUrl as an id and url pair,
 * replacing a conflicting row.
 */
package app.storage;

import app.db.BlockUrlDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class BlockUrlInsertAdapter extends EntityInsertionAdapter<Object> {
    public BlockUrlInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `blockUrl` (`id`,`url`) VALUES (?,?)";
    }

    /**
     * The id is always bound, while a null url binds NULL; an entity that is not a BlockUrlDb
     * throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        BlockUrlDb blockUrlDb;
        blockUrlDb = (BlockUrlDb) entity;
        statement.bindLong(1, blockUrlDb.getId());
        if (blockUrlDb.getUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, blockUrlDb.getUrl());
        }
    }
}
