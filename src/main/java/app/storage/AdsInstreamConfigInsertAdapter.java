/*
 * Room insertion adapter that stores AdsInstreamDb entities in adsInstreamConfig, six columns per
 * row; INSERT OR REPLACE overwrites a conflicting row instead of failing.
 */
package app.storage;

import app.db.AdsInstreamDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInstreamConfigInsertAdapter extends EntityInsertionAdapter<Object> {
    public AdsInstreamConfigInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `adsInstreamConfig` (`id`,`typeSdk`,`code`,`tvMode`,`sort`,`skipDelay`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Binds placeholders 1 to 6 in createQuery's column order; casting to AdsInstreamDb means any
     * other entity type throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AdsInstreamDb adsInstreamDb;
        Integer tvModeValue;
        adsInstreamDb = (AdsInstreamDb) entity;
        statement.bindLong(1, adsInstreamDb.getRecordId());
        if (adsInstreamDb.getTypeSdk() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, adsInstreamDb.getTypeSdk());
        }
        if (adsInstreamDb.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, adsInstreamDb.getCode());
        }
        // tvMode becomes 1 for true and 0 for false, while null becomes NULL so that unset is not
        // read back as false.
        if (adsInstreamDb.getTvMode() == null) {
            tvModeValue = null;
        } else {
            tvModeValue = adsInstreamDb.getTvMode() ? 1 : 0;
        }
        if (tvModeValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, tvModeValue.intValue());
        }
        if (adsInstreamDb.getSort() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, adsInstreamDb.getSort().intValue());
        }
        // skipDelay, the sixth column, is an optional integer: null binds NULL, and a value such
        // as 5 binds 5 unchanged.
        if (adsInstreamDb.getSkipDelay() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, adsInstreamDb.getSkipDelay().intValue());
        }
    }
}
