package app.storage;

import app.db.AdsInterstitialMoreDb;
import zalvoto.zalvoto.data.database.Database;

public final class AdsInterstitialMoreConfigInsertion extends k4.f_2 {
    public AdsInterstitialMoreConfigInsertion(final Database database) {
        super(database);
    }

    @Override
    public final String b() {
        // The layout is the same as adsInterstitialConfig but targets a separate table. A clash on
        // the primary key or a unique key replaces the existing row.
        return "INSERT OR REPLACE INTO `adsInterstitialMoreConfig` (`id`,`typeSdk`,`code`,`tvMode`,`sort`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(final o4.g_2 statement, final Object item) {
        final AdsInterstitialMoreDb entity = (AdsInterstitialMoreDb) item;
        // getRecordId feeds the `id` column.
        statement.t(1, entity.getRecordId());
        if (entity.getTypeSdk() == null) {
            statement.v(2);
        } else {
            statement.r(2, entity.getTypeSdk());
        }
        if (entity.getCode() == null) {
            statement.v(3);
        } else {
            statement.r(3, entity.getCode());
        }
        // The Boolean is written as 1 or 0. Null stays null rather than becoming false.
        final Integer tmp = entity.getTvMode() == null ? null : entity.getTvMode() ? 1 : 0;
        if (tmp == null) {
            statement.v(4);
        } else {
            statement.t(4, tmp);
        }
        if (entity.getSort() == null) {
            statement.v(5);
        } else {
            statement.t(5, entity.getSort());
        }
    }
}
