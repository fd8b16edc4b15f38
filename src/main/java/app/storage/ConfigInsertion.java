package app.storage;

import app.db.ConfigDb;
import zalvoto.zalvoto.data.database.Database;

/**
 * Writes one ConfigDb row into `config`. The 13 positions in d() follow the column order in b(),
 * so both must change together.
 */
public final class ConfigInsertion extends k4.f_2 {
    public ConfigInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // A clash on the primary key or a unique key replaces the existing row instead of failing.
        return "INSERT OR REPLACE INTO `config` (`id`,`timeoutAds`,`timeout`,`loadAdTimeout`,`reloadAdTimeout`,`showAdsFirstOpenChannel`,`playerTypeDefault`,`playerTypeDefaultTv`,`showStartAds`,`adsInstreamCount`,`adsInstreamTvCount`,`skipDelayInstream`,`skipDelayInstreamMyTarget`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(final o4.g_2 statement, final Object item) {
        final ConfigDb entity = (ConfigDb) item;
        statement.t(1, entity.getId());
        if (entity.getTimeoutAds() == null) {
            statement.v(2);
        } else {
            statement.t(2, entity.getTimeoutAds());
        }
        if (entity.getTimeout() == null) {
            statement.v(3);
        } else {
            statement.t(3, entity.getTimeout());
        }
        // Getter and column names differ here. getTimeoutAdLoad feeds loadAdTimeout, and
        // getAdRefreshRetryTimeout feeds reloadAdTimeout.
        if (entity.getTimeoutAdLoad() == null) {
            statement.v(4);
        } else {
            statement.t(4, entity.getTimeoutAdLoad());
        }
        if (entity.getAdRefreshRetryTimeout() == null) {
            statement.v(5);
        } else {
            statement.t(5, entity.getAdRefreshRetryTimeout());
        }
        // The Boolean flag is written as 1 or 0. Null stays null rather than becoming false.
        final Integer tmp = entity.getShowAdsFirstOpenChannel() == null ? null : entity.getShowAdsFirstOpenChannel() ? 1 : 0;
        if (tmp == null) {
            statement.v(6);
        } else {
            statement.t(6, tmp);
        }
        // The player types are written through r, while the numeric fields above go through t.
        if (entity.getPlayerTypeDefault() == null) {
            statement.v(7);
        } else {
            statement.r(7, entity.getPlayerTypeDefault());
        }
        if (entity.getPlayerTypeDefaultTv() == null) {
            statement.v(8);
        } else {
            statement.r(8, entity.getPlayerTypeDefaultTv());
        }
        // The same 1, 0 or null encoding applies as for showAdsFirstOpenChannel.
        final Integer tmp_1 = entity.getShowStartAds() == null ? null : entity.getShowStartAds() ? 1 : 0;
        if (tmp_1 == null) {
            statement.v(9);
        } else {
            statement.t(9, tmp_1);
        }
        if (entity.getAdsInstreamCount() == null) {
            statement.v(10);
        } else {
            statement.t(10, entity.getAdsInstreamCount());
        }
        if (entity.getAdsInstreamTvCount() == null) {
            statement.v(11);
        } else {
            statement.t(11, entity.getAdsInstreamTvCount());
        }
        if (entity.getSkipDelayInstream() == null) {
            statement.v(12);
        } else {
            statement.t(12, entity.getSkipDelayInstream());
        }
        // The getter is spelled Mytarget, but the column is skipDelayInstreamMyTarget.
        if (entity.getSkipDelayInstreamMytarget() == null) {
            statement.v(13);
        } else {
            statement.t(13, entity.getSkipDelayInstreamMytarget());
        }
    }
}
