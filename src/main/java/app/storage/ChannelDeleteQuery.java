/*
 * Holds a reusable Room statement that removes all rows from channels, with no condition or
 * arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class ChannelDeleteQuery extends SharedSQLiteStatement {
    public ChannelDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from channels";
    }
}
