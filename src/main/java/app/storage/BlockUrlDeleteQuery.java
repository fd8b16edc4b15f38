package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class BlockUrlDeleteQuery extends SharedQuery {
    public BlockUrlDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // Clears the whole blockUrl table; there are no parameters to bind.
        return "delete from blockUrl";
    }
}
