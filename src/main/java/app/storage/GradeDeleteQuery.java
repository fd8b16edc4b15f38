package app.storage;

import persistence.SharedQuery;
import zalvoto.zalvoto.data.database.Database;

public final class GradeDeleteQuery extends SharedQuery {
    public GradeDeleteQuery(Database database) {
        super(database);
    }

    @Override
    public final String getSql() {
        // Clears the whole grade table; there are no parameters to bind.
        return "delete from grade";
    }
}
