package app.storage;

import app.db.UpdateVersionDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one UpdateVersionDb row into `update_version`. Positions 1 to 10 follow the column list
 * in b().
 */
public final class UpdateVersionInsertion extends k4.f_2 {
    public UpdateVersionInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // A clash on the primary key or a unique key replaces the existing row.
        return "INSERT OR REPLACE INTO `update_version` (`id`,`currentVersion`,`description`,`duration`,`image`,`skip`,`textButton`,`title`,`url`,`timeoutInDays`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final o4.g_2 statement, final Object item) {
        final UpdateVersionDb entity = (UpdateVersionDb) item;
        statement.t(1, entity.getId());
        if (entity.getCurrentVersion() == null) {
            statement.v(2);
        } else {
            statement.r(2, entity.getCurrentVersion());
        }
        if (entity.getDescription() == null) {
            statement.v(3);
        } else {
            statement.r(3, entity.getDescription());
        }
        // duration goes through t, like the other numeric fields, while text fields go through r.
        if (entity.getDuration() == null) {
            statement.v(4);
        } else {
            statement.t(4, entity.getDuration());
        }
        if (entity.getImage() == null) {
            statement.v(5);
        } else {
            statement.r(5, entity.getImage());
        }
        // skip is written as 1 or 0. Null stays null rather than becoming false.
        final Integer tmp = entity.getSkip() == null ? null : entity.getSkip() ? 1 : 0;
        if (tmp == null) {
            statement.v(6);
        } else {
            statement.t(6, tmp);
        }
        if (entity.getTextButton() == null) {
            statement.v(7);
        } else {
            statement.r(7, entity.getTextButton());
        }
        if (entity.getTitle() == null) {
            statement.v(8);
        } else {
            statement.r(8, entity.getTitle());
        }
        if (entity.getUrl() == null) {
            statement.v(9);
        } else {
            statement.r(9, entity.getUrl());
        }
        // getTimeout is written to the column timeoutInDays, so the names differ.
        if (entity.getTimeout() == null) {
            statement.v(10);
        } else {
            statement.t(10, entity.getTimeout());
        }
    }
}
