/*
 * Shared Room statement whose single placeholder takes a channelId; executing it deletes every
 * epgs row for that channel.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class EpgDeleteByChannelQuery extends SharedSQLiteStatement {
    public EpgDeleteByChannelQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from epgs where channelId = ?";
    }
}
