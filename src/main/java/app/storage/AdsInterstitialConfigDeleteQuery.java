package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class AdsInterstitialConfigDeleteQuery extends k4.w_2 {
    public AdsInterstitialConfigDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With no WHERE clause, every row in adsInterstitialConfig is removed.
        return "delete from adsInterstitialConfig";
    }
}
