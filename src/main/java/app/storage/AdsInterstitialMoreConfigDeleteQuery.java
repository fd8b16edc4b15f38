package app.storage;

import zalvoto.zalvoto.data.database.Database;

public final class AdsInterstitialMoreConfigDeleteQuery extends k4.w_2 {
    public AdsInterstitialMoreConfigDeleteQuery(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // With no WHERE clause, every row in adsInterstitialMoreConfig is removed.
        return "delete from adsInterstitialMoreConfig";
    }
}
