package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class RadioDeleteQuery extends k4.w_2 {
    public RadioDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With no WHERE clause, every row in radios is removed.
        return "delete from radios";
    }
}
