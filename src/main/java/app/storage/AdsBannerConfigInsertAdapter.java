/*
 * Room insertion adapter that turns AdsBannerDb entities into adsBannerConfig rows; with INSERT OR
 * REPLACE, a conflicting existing row is overwritten instead of the insert failing.
 */
package app.storage;

import app.db.AdsBannerDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class AdsBannerConfigInsertAdapter extends EntityInsertionAdapter<Object> {
    public AdsBannerConfigInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `adsBannerConfig` (`id`,`typeSdk`,`code`,`tvMode`,`sort`) VALUES (?,?,?,?,?)";
    }

    /**
     * Fills the five placeholders starting at index 1, in the column order given by createQuery;
     * the entity is cast to AdsBannerDb, so any other type throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        AdsBannerDb adsBannerDb;
        Integer tvModeValue;
        adsBannerDb = (AdsBannerDb) entity;
        statement.bindLong(1, adsBannerDb.getRecordId());
        // A missing text value is stored as SQL NULL; each nullable column below gets the same
        // null check before binding.
        if (adsBannerDb.getTypeSdk() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, adsBannerDb.getTypeSdk());
        }
        if (adsBannerDb.getCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, adsBannerDb.getCode());
        }
        // Booleans are stored as 0/1
        if (adsBannerDb.getTvMode() == null) {
            tvModeValue = null;
        } else {
            tvModeValue = adsBannerDb.getTvMode() ? 1 : 0;
        }
        // A null tvMode binds NULL rather than 0, so unset and false stay distinct; true binds 1
        // and false binds 0.
        if (tvModeValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, tvModeValue.intValue());
        }
        if (adsBannerDb.getSort() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, adsBannerDb.getSort().intValue());
        }
    }
}
