/*
 * Reusable Room statement with no parameters that deletes all rows from block when executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class BlockDeleteQuery extends SharedSQLiteStatement {
    public BlockDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from block";
    }
}
