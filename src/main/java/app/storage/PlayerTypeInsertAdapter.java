/*
 * Room insertion adapter that writes PlayerTypeDb entities into playerType, storing tvMode as an
 * integer; INSERT OR REPLACE overwrites a conflicting row.
 */
package app.storage;

import app.db.PlayerTypeDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class PlayerTypeInsertAdapter extends EntityInsertionAdapter<Object> {
    public PlayerTypeInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `playerType` (`id`,`channelUrl`,`value`,`tvMode`) VALUES (?,?,?,?)";
    }

    /**
     * Binds placeholders 1 to 4 in createQuery order; channelUrl and value bind NULL when absent,
     * and a non-PlayerTypeDb entity throws ClassCastException.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        PlayerTypeDb playerTypeDb;
        Integer tvModeValue;
        playerTypeDb = (PlayerTypeDb) entity;
        statement.bindLong(1, playerTypeDb.getId());
        if (playerTypeDb.getChannelUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, playerTypeDb.getChannelUrl());
        }
        if (playerTypeDb.getValue() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, playerTypeDb.getValue());
        }
        // true binds 1 and false binds 0, while null binds NULL so unset is kept apart from false.
        if (playerTypeDb.getTvMode() == null) {
            tvModeValue = null;
        } else {
            tvModeValue = playerTypeDb.getTvMode() ? 1 : 0;
        }
        if (tvModeValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, tvModeValue.intValue());
        }
    }
}
