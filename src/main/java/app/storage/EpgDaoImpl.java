/*
 * Data access object for the epgs table, built on two Room helpers created from one database: an
 * insertion adapter for batches and a shared statement that deletes by channel. Each public method
 * checks that it is not running inside a suspending transaction, then does its write inside its
 * own transaction, which commits only when setTransactionSuccessful is reached.
 */
package app.storage;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.EpgDb;
import java.util.List;
import zalvoto.zalvoto.data.database.Database;

public final class EpgDaoImpl implements EpgDao {
    private final Database database;

    private final EpgInsertAdapter insertAdapter;

    private final EpgDeleteByChannelQuery deleteByChannelQuery;

    public EpgDaoImpl(Database database) {
        this.database = database;
        this.insertAdapter = new EpgInsertAdapter(database);
        this.deleteByChannelQuery = new EpgDeleteByChannelQuery(database);
    }

    @Override
    public void insertAll(List<EpgDb> epgs) {
        // Throws if called from inside a suspending transaction, where this blocking write must
        // not run.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Every row in the list is written in one transaction; if any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
            // An empty list commits nothing.
            insertAdapter.insert(epgs);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteByChannel(int channelId) {
        database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction starts; channelId
        // fills the single placeholder.
        final SupportSQLiteStatement statement = deleteByChannelQuery.acquire();
        statement.bindLong(1, channelId);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Release comes after endTransaction, in the finally block, so the statement returns
            // to its shared slot even when the delete throws.
            deleteByChannelQuery.release(statement);
        }
    }
}
