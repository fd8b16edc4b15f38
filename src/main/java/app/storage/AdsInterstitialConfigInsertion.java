/*
 * Turns an AdsInterstitialDb into one row of adsInterstitialConfig. createQuery supplies the SQL
 * once, and bind is called for each entity to fill its five placeholders from the entity's
 * getters. The item arrives as Object and is cast, so passing any other type throws
 * ClassCastException.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.AdsInterstitialDb;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInterstitialConfigInsertion extends EntityInsertionAdapter<Object> {
    public AdsInterstitialConfigInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, an insert whose row clashes on a unique or primary key removes the
        // stored row and writes the new one in its place, rather than failing.
        return "INSERT OR REPLACE INTO `adsInterstitialConfig` (`id`,`typeSdk`,`code`,`tvMode`,`sort`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final AdsInterstitialDb entity = (AdsInterstitialDb) item;
        statement.bindLong(1, entity.getRecordId());
        if (entity.getTypeSdk() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTypeSdk());
        }
        if (entity.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCode());
        }
        // Booleans are stored as integers: null stays NULL, true becomes 1 and false becomes 0.
        final Integer tmp = entity.getTvMode() == null ? null : entity.getTvMode() ? 1 : 0;
        if (tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, tmp);
        }
        if (entity.getSort() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getSort());
        }
    }
}
