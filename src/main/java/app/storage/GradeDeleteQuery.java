/*
 * Reusable Room statement with no parameters that empties the grade table when executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class GradeDeleteQuery extends SharedSQLiteStatement {
    public GradeDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from grade";
    }
}
