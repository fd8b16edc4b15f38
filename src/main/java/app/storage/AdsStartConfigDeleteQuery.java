/*
 * Reusable Room statement with no parameters that clears the adsStartConfig table when executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsStartConfigDeleteQuery extends SharedSQLiteStatement {
    public AdsStartConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from adsStartConfig";
    }
}
