/*
 * Maps a ConfigDb onto the thirteen columns of config for an EntityInsertionAdapter. createQuery
 * gives the SQL once, and bind fills the placeholders for each entity, turning nulls into SQL NULL
 * and Booleans into 0 or 1. The item is cast from Object, so any other type throws
 * ClassCastException. ConfigLoader reads these columns back by the same names.
 */
package app.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.ConfigDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one ConfigDb row into `config`. The 13 positions in bind() follow the column order in createQuery(),
 * so both must change together.
 */
public final class ConfigInsertion extends EntityInsertionAdapter<Object> {
    public ConfigInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means an insert that clashes on a unique or primary key replaces the stored
        // row instead of failing.
        return "INSERT OR REPLACE INTO `config` (`id`,`timeoutAds`,`timeout`,`loadAdTimeout`,`reloadAdTimeout`,`showAdsFirstOpenChannel`,`playerTypeDefault`,`playerTypeDefaultTv`,`showStartAds`,`adsInstreamCount`,`adsInstreamTvCount`,`skipDelayInstream`,`skipDelayInstreamMyTarget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object item) {
        final ConfigDb entity = (ConfigDb) item;
        // The id goes in with bindLong and no null check, unlike every later column.
        statement.bindLong(1, entity.getId());
        if (entity.getTimeoutAds() == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, entity.getTimeoutAds());
        }
        if (entity.getTimeout() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, entity.getTimeout());
        }
        // getTimeoutAdLoad fills column loadAdTimeout, and at position 5 getAdRefreshRetryTimeout
        // fills reloadAdTimeout; the getter names differ from the column names, and ConfigLoader
        // uses the same pairing in reverse.
        if (entity.getTimeoutAdLoad() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.getTimeoutAdLoad());
        }
        if (entity.getAdRefreshRetryTimeout() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, entity.getAdRefreshRetryTimeout());
        }
        // Boolean to integer: null stays NULL, true is stored as 1 and false as 0.
        final Integer tmp = entity.getShowAdsFirstOpenChannel() == null ? null : entity.getShowAdsFirstOpenChannel() ? 1 : 0;
        if (tmp == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, tmp);
        }
        // The player types are written through bindString, while the numeric fields above go through bindLong.
        if (entity.getPlayerTypeDefault() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getPlayerTypeDefault());
        }
        if (entity.getPlayerTypeDefaultTv() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPlayerTypeDefaultTv());
        }
        // showStartAds uses the same null, 1 or 0 encoding as position 6.
        final Integer tmp_1 = entity.getShowStartAds() == null ? null : entity.getShowStartAds() ? 1 : 0;
        if (tmp_1 == null) {
            statement.bindNull(9);
        } else {
            statement.bindLong(9, tmp_1);
        }
        if (entity.getAdsInstreamCount() == null) {
            statement.bindNull(10);
        } else {
            statement.bindLong(10, entity.getAdsInstreamCount());
        }
        if (entity.getAdsInstreamTvCount() == null) {
            statement.bindNull(11);
        } else {
            statement.bindLong(11, entity.getAdsInstreamTvCount());
        }
        if (entity.getSkipDelayInstream() == null) {
            statement.bindNull(12);
        } else {
            statement.bindLong(12, entity.getSkipDelayInstream());
        }
        // getSkipDelayInstreamMytarget fills column skipDelayInstreamMyTarget; the two names
        // differ in the case of one letter.
        if (entity.getSkipDelayInstreamMytarget() == null) {
            statement.bindNull(13);
        } else {
            statement.bindLong(13, entity.getSkipDelayInstreamMytarget());
        }
    }
}
