package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInstreamConfigDeleteQuery extends SharedQuery {
    public AdsInstreamConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // No WHERE clause: every instream config row is removed.
        return "delete from adsInstreamConfig";
    }
}
