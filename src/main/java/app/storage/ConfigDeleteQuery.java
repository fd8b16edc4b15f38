/*
 * Holds a reusable Room statement that deletes all rows from config, with no condition or
 * arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class ConfigDeleteQuery extends SharedSQLiteStatement {
    public ConfigDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from config";
    }
}
