/*
 * Reusable Room statement with no parameters that removes every row from adsFeedConfig when
 * executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsFeedConfigDeleteQuery extends SharedSQLiteStatement {
    public AdsFeedConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from adsFeedConfig";
    }
}
