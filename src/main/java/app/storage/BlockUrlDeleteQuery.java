/*
 * Reusable Room statement with no parameters that removes every row from blockUrl when executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class BlockUrlDeleteQuery extends SharedSQLiteStatement {
    public BlockUrlDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from blockUrl";
    }
}
