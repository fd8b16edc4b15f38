package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrade steps of Database_Impl's list: kind 0 is 12 to 13, kind 1 is 4 to 5 and kind 2 is 8 to
 * 9. The statements of the old steps are not in the project, so running a step changes nothing.
 */
class ConfigMigration(kind: Int) : Migration(FROM[kind], FROM[kind] + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }

    private companion object {
        /** The version that each kind upgrades from. */
        val FROM = intArrayOf(12, 4, 8)
    }
}
