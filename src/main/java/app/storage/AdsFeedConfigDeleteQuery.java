package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class AdsFeedConfigDeleteQuery extends SharedQuery {
    public AdsFeedConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // No WHERE clause: every feed config row is removed.
        return "delete from adsFeedConfig";
    }
}
