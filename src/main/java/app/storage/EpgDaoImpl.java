package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class EpgDaoImpl implements EpgDao {
    /**
     * Creates the epgs insert adapter and channel delete query on this database.
     */
    public EpgDaoImpl(Database database) {
        new EpgInsertAdapter(database);
        new EpgDeleteByChannelQuery(database);
    }
}
