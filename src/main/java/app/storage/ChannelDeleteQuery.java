package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class ChannelDeleteQuery extends k4.w_2 {
    public ChannelDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With no WHERE clause, every row in channels is removed.
        return "delete from channels";
    }
}
