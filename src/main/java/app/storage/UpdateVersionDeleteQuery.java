package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class UpdateVersionDeleteQuery extends k4.w_2 {
    public UpdateVersionDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With no WHERE clause, every row in update_version is removed.
        return "delete from update_version";
    }
}
