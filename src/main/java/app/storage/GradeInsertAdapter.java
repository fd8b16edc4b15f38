/*
 * Room insertion adapter that writes GradeDb entities into grade, overwriting a conflicting row
 * via INSERT OR REPLACE.
 */
package app.storage;

import app.db.GradeDb;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import zalvoto.zalvoto.data.database.Database;

public final class GradeInsertAdapter extends EntityInsertionAdapter<Object> {
    public GradeInsertAdapter(Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `grade` (`id`,`url`,`timeoutInDays`) VALUES (?,?,?)";
    }

    /**
     * Binds placeholders 1 to 3 in createQuery order, after casting to GradeDb.
     */
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        GradeDb gradeDb;
        gradeDb = (GradeDb) entity;
        statement.bindLong(1, gradeDb.getId());
        if (gradeDb.getUrl() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, gradeDb.getUrl());
        }
        // getTimeout fills the timeoutInDays column; null binds NULL, and 7, for example, binds 7.
        if (gradeDb.getTimeout() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, gradeDb.getTimeout().intValue());
        }
    }
}
