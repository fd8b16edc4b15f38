/*
 * Maps a ChannelDb onto the nine columns of channels so an EntityInsertionAdapter can insert it.
 * createQuery provides the SQL once, and bind runs for each entity to fill the placeholders. The
 * item is cast from Object, so anything other than a ChannelDb throws ClassCastException.
 * ChannelLoader and ChannelsLoader read back the same column names.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.ChannelDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one ChannelDb row into `channels`. The SQL in createQuery() and the position numbers in bind() must
 * change together.
 */
public final class ChannelInsertion extends EntityInsertionAdapter<Object> {
    public ChannelInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes an insert that clashes on a unique or primary key overwrite the stored
        // row rather than fail.
        return "INSERT OR REPLACE INTO `channels` (`id`,`name`,`url`,`icon`,`text`,`description`,`frame`,`stream`,`streamRedirect`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final ChannelDb entity = (ChannelDb) item;
        // The id is bound with bindLong and no null check, unlike the text columns that follow.
        statement.bindLong(1, entity.getId());
        // A null field takes the bindNull path and a non-null one the bindString path. Positions 2 to 9 follow the
        // column list in createQuery().
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getUrl() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getUrl());
        }
        if (entity.getIcon() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getIcon());
        }
        if (entity.getText() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getText());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDescription());
        }
        if (entity.getFrame() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getFrame());
        }
        if (entity.getStream() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getStream());
        }
        if (entity.getStreamRedirect() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getStreamRedirect());
        }
    }
}
