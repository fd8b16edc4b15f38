package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class ConfigDeleteQuery extends k4.w_2 {
    public ConfigDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With no WHERE clause, every row in config is removed.
        return "delete from config";
    }
}
