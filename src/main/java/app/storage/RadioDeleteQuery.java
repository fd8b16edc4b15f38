/*
 * Holds a reusable Room statement that deletes every row of radios, with no condition or
 * arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class RadioDeleteQuery extends SharedSQLiteStatement {
    public RadioDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from radios";
    }
}
