/*
 * Room insertion adapter that writes EpgDb entities into epgs, seven columns per row; INSERT OR
 * REPLACE overwrites a conflicting row.
 */
package app.storage;

import app.db.EpgDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class EpgInsertAdapter extends EntityInsertionAdapter<Object> {
    public EpgInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `epgs` (`id`,`channelId`,`title`,`desc`,`rating`,`timestart`,`timestop`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * id, channelId and both times are bound without a null check; title, desc and rating bind
     * NULL when absent. A non-EpgDb entity throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        EpgDb epgDb;
        epgDb = (EpgDb) entity;
        statement.bindLong(1, epgDb.getId());
        statement.bindLong(2, epgDb.getChannelId());
        if (epgDb.getTitle() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, epgDb.getTitle());
        }
        if (epgDb.getDesc() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, epgDb.getDesc());
        }
        if (epgDb.getRating() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, epgDb.getRating());
        }
        // Start and stop times go into timestart and timestop as integers.
        statement.bindLong(6, epgDb.getTimeStart());
        statement.bindLong(7, epgDb.getTimeStop());
    }
}
