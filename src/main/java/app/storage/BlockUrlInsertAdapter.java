package app.storage;

import app.db.BlockUrlDb;
import persistence.EntityInserter;
import sqlite.SqlStatement;
import zalvoto.zalvoto.data.database.Database;

public final class BlockUrlInsertAdapter extends EntityInserter {
    public BlockUrlInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // Two parameters, id then url; a row with a conflicting key is replaced.
        return "INSERT OR REPLACE INTO `blockUrl` (`id`,`url`) VALUES (?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        BlockUrlDb blockUrlDb;
        blockUrlDb = (BlockUrlDb) entity;
        statement.bindLong(1, blockUrlDb.getId());
        // A null url is stored as NULL.
        if (blockUrlDb.getUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, blockUrlDb.getUrl());
        }
    }
}
