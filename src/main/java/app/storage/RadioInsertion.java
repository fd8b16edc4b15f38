/*
 * Maps a RadioDb onto the seven columns of radios for an EntityInsertionAdapter. createQuery
 * provides the SQL once, and bind fills its placeholders for each entity, with a null field
 * becoming SQL NULL and any other text field going through bindString. The item is cast from
 * Object, so any other type throws ClassCastException.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.RadioDb;
import zalvoto.zalvoto.data.database.Database;

public final class RadioInsertion extends EntityInsertionAdapter<Object> {
    public RadioInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE replaces a stored row that clashes on a unique or primary key instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `radios` (`id`,`name`,`url`,`icon`,`text`,`description`,`stream`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final RadioDb entity = (RadioDb) item;
        // The id is bound with bindLong and no null check; positions 2 to 7 follow the column list
        // above.
        statement.bindLong(1, entity.getId());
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
        if (entity.getStream() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getStream());
        }
    }
}
