package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class AdsStartConfigDeleteQuery extends SharedQuery {
    public AdsStartConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // No WHERE clause: every start config row is removed.
        return "delete from adsStartConfig";
    }
}
