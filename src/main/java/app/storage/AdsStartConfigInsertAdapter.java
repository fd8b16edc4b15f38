/*
 * Room insertion adapter that writes AdsStartDb entities to adsStartConfig with four columns and
 * no tvMode; INSERT OR REPLACE overwrites a conflicting row.
 */
package app.storage;

import app.db.AdsStartDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsStartConfigInsertAdapter extends EntityInsertionAdapter<Object> {
    public AdsStartConfigInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `adsStartConfig` (`id`,`typeSdk`,`code`,`sort`) VALUES (?,?,?,?)";
    }

    /**
     * Binds placeholders 1 to 4 in the column order of createQuery; a non-AdsStartDb entity throws
     * ClassCastException at the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AdsStartDb adsStartDb;
        adsStartDb = (AdsStartDb) entity;
        statement.bindLong(1, adsStartDb.getRecordId());
        if (adsStartDb.getTypeSdk() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, adsStartDb.getTypeSdk());
        }
        if (adsStartDb.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, adsStartDb.getCode());
        }
        // A null sort binds NULL, so a missing order is not stored as 0.
        if (adsStartDb.getSort() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, adsStartDb.getSort().intValue());
        }
    }
}
