package app.storage;

import app.db.ChannelDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one ChannelDb row into `channels`. The SQL in b() and the position numbers in d() must
 * change together.
 */
public final class ChannelInsertion extends k4.f_2 {
    public ChannelInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With INSERT OR REPLACE, a row that clashes on the primary key or a unique key replaces
        // the existing row instead of failing.
        return "INSERT OR REPLACE INTO `channels` (`id`,`name`,`url`,`icon`,`text`,`description`,`frame`,`stream`,`streamRedirect`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final o4.g_2 statement, final Object item) {
        // The cast throws if the item is anything but a ChannelDb.
        final ChannelDb entity = (ChannelDb) item;
        statement.t(1, entity.getId());
        // A null field takes the v path and a non-null one the r path. Positions 2 to 9 follow the
        // column list in b().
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
        if (entity.getFrame() == null) {
            statement.v(7);
        } else {
            statement.r(7, entity.getFrame());
        }
        if (entity.getStream() == null) {
            statement.v(8);
        } else {
            statement.r(8, entity.getStream());
        }
        if (entity.getStreamRedirect() == null) {
            statement.v(9);
        } else {
            statement.r(9, entity.getStreamRedirect());
        }
    }
}
