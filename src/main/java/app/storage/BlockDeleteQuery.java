package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class BlockDeleteQuery extends SharedQuery {
    public BlockDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // Clears the whole block table; there are no parameters to bind.
        return "delete from block";
    }
}
