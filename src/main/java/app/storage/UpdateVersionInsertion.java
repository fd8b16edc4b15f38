/*
 * Maps an UpdateVersionDb onto the ten columns of update_version for an EntityInsertionAdapter.
 * createQuery supplies the SQL once, and bind fills its placeholders for each entity, turning null
 * fields into SQL NULL and the skip flag into 0 or 1. The item is cast from Object, so any other
 * type throws ClassCastException.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.UpdateVersionDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one UpdateVersionDb row into `update_version`. Positions 1 to 10 follow the column list
 * in createQuery().
 */
public final class UpdateVersionInsertion extends EntityInsertionAdapter<Object> {
    public UpdateVersionInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE swaps out a stored row that clashes on a unique or primary key instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `update_version` (`id`,`currentVersion`,`description`,`duration`,`image`,`skip`,`textButton`,`title`,`url`,`timeoutInDays`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final UpdateVersionDb entity = (UpdateVersionDb) item;
        // The id is bound with bindLong and no null check, unlike every later column.
        statement.bindLong(1, entity.getId());
        if (entity.getCurrentVersion() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getCurrentVersion());
        }
        if (entity.getDescription() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getDescription());
        }
        // duration goes through bindLong, like the other numeric fields, while text fields go through bindString.
        if (entity.getDuration() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getDuration());
        }
        if (entity.getImage() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getImage());
        }
        // Boolean to integer: null stays NULL, true is stored as 1 and false as 0.
        final Integer tmp = entity.getSkip() == null ? null : entity.getSkip() ? 1 : 0;
        if (tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, tmp);
        }
        if (entity.getTextButton() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getTextButton());
        }
        if (entity.getTitle() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getTitle());
        }
        if (entity.getUrl() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getUrl());
        }
        // getTimeout fills the last column, timeoutInDays; the getter name does not match the
        // column name, so a reader must use timeoutInDays.
        if (entity.getTimeout() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getTimeout());
        }
    }
}
