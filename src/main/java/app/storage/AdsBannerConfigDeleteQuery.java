/*
 * Reusable Room statement with no parameters that empties the adsBannerConfig table whenever it is
 * acquired and executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsBannerConfigDeleteQuery extends SharedSQLiteStatement {
    public AdsBannerConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from adsBannerConfig";
    }
}
