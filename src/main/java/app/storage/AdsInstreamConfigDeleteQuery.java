/*
 * Reusable Room statement with no parameters that deletes every row of adsInstreamConfig each time
 * it is executed.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInstreamConfigDeleteQuery extends SharedSQLiteStatement {
    public AdsInstreamConfigDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from adsInstreamConfig";
    }
}
