package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class AdsBannerConfigDeleteQuery extends SharedQuery {
    public AdsBannerConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // No WHERE clause: every banner config row is removed.
        return "delete from adsBannerConfig";
    }
}
