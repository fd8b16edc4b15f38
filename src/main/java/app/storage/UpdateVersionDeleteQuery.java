/*
 * Holds a reusable Room statement that deletes all rows of update_version, with no condition or
 * bound arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class UpdateVersionDeleteQuery extends SharedSQLiteStatement {
    public UpdateVersionDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from update_version";
    }
}
