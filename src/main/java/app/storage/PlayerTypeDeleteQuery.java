/*
 * Reusable Room statement with no parameters that deletes every row of playerType when executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class PlayerTypeDeleteQuery extends SharedSQLiteStatement {
    public PlayerTypeDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from playerType";
    }
}
