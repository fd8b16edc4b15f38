/*
 * Holds a reusable Room statement that deletes every row of adsInterstitialConfig, with no WHERE
 * clause and no bound arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInterstitialConfigDeleteQuery extends SharedSQLiteStatement {
    public AdsInterstitialConfigDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from adsInterstitialConfig";
    }
}
