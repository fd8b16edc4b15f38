package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrade steps of Database_Impl's list: kind 0 is 11 to 12, kind 1 is 3 to 4 and kind 2 is 7 to
 * 8. The statements of the old steps are not in the project, so running a step changes nothing.
 */
class EpgMigration(kind: Int) : Migration(FROM[kind], FROM[kind] + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }

    private companion object {
        /** The version that each kind upgrades from. */
        val FROM = intArrayOf(11, 3, 7)
    }
}
