package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class EpgDeleteByChannelQuery extends SharedQuery {
    public EpgDeleteByChannelQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // The single parameter is a channel id; other channels' rows stay.
        return "delete from epgs where channelId = ?";
    }
}
