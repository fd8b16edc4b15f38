/*
 * Holds a reusable Room statement that deletes every row of adsInterstitialMoreConfig, with no
 * WHERE clause and no arguments.
 */
package app.storage;

import androidx.room.SharedSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInterstitialMoreConfigDeleteQuery extends SharedSQLiteStatement {
    public AdsInterstitialMoreConfigDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from adsInterstitialMoreConfig";
    }
}
