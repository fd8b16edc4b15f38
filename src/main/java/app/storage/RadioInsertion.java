package app.storage;

import app.db.RadioDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one RadioDb row into `radios`. There are no frame or streamRedirect columns, so positions
 * stop at 7.
 */
public final class RadioInsertion extends k4.f_2 {
    public RadioInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // A clash on the primary key or a unique key replaces the existing row.
        return "INSERT OR REPLACE INTO `radios` (`id`,`name`,`url`,`icon`,`text`,`description`,`stream`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final o4.g_2 statement, final Object item) {
        // The cast throws for any item that is not a RadioDb.
        final RadioDb entity = (RadioDb) item;
        statement.t(1, entity.getId());
        if (entity.getName() == null) {
            statement.v(2);
        } else {
            statement.r(2, entity.getName());
        }
        if (entity.getUrl() == null) {
            statement.v(3);
        } else {
            statement.r(3, entity.getUrl());
        }
        if (entity.getIcon() == null) {
            statement.v(4);
        } else {
            statement.r(4, entity.getIcon());
        }
        if (entity.getText() == null) {
            statement.v(5);
        } else {
            statement.r(5, entity.getText());
        }
        if (entity.getDescription() == null) {
            statement.v(6);
        } else {
            statement.r(6, entity.getDescription());
        }
        if (entity.getStream() == null) {
            statement.v(7);
        } else {
            statement.r(7, entity.getStream());
        }
    }
}
