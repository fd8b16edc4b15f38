package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class PlayerTypeDeleteQuery extends SharedQuery {
    public PlayerTypeDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // Clears the whole playerType table; there are no parameters to bind.
        return "delete from playerType";
    }
}
