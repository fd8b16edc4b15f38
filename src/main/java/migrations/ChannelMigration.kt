package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Upgrade steps of Database_Impl's list: kind 0 is 10 to 11, kind 1 is 2 to 3 and kind 2 is 6 to
 * 7. The statements of the old steps are not in the project, so running a step changes nothing.
 */
class ChannelMigration(kind: Int) : Migration(FROM[kind], FROM[kind] + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }

    private companion object {
        /** The version that each kind upgrades from. */
        val FROM = intArrayOf(10, 2, 6)
    }
}
