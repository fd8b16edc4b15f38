/*
 * Room insertion adapter that writes AdsFeedDb entities into adsFeedConfig with INSERT OR REPLACE,
 * so a conflicting row is overwritten instead of causing an error.
 */
package app.storage;

import app.db.AdsFeedDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsFeedConfigInsertAdapter extends EntityInsertionAdapter<Object> {
    public AdsFeedConfigInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `adsFeedConfig` (`id`,`typeSdk`,`code`,`tvMode`,`sort`) VALUES (?,?,?,?,?)";
    }

    /**
     * Binds placeholders 1 to 5 in the column order of createQuery; an entity that is not an
     * AdsFeedDb throws ClassCastException at the cast.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AdsFeedDb adsFeedDb;
        Integer tvModeValue;
        adsFeedDb = (AdsFeedDb) entity;
        statement.bindLong(1, adsFeedDb.getRecordId());
        if (adsFeedDb.getTypeSdk() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, adsFeedDb.getTypeSdk());
        }
        if (adsFeedDb.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, adsFeedDb.getCode());
        }
        // tvMode is stored as 0 or 1, and a null Boolean becomes NULL so unset and false remain
        // distinct; for example true binds 1.
        if (adsFeedDb.getTvMode() == null) {
            tvModeValue = null;
        } else {
            tvModeValue = adsFeedDb.getTvMode() ? 1 : 0;
        }
        if (tvModeValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, tvModeValue.intValue());
        }
        if (adsFeedDb.getSort() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, adsFeedDb.getSort().intValue());
        }
    }
}
