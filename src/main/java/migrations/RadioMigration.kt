package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Database_Impl lists its twelve upgrade steps in version order, from 1 to 2 up to 12 to 13. This
 * class covers two of them: kind 0 is 1 to 2 and kind 1 is 5 to 6. The statements of the old
 * steps are not in the project, so running a step changes nothing.
 */
class RadioMigration(kind: Int) : Migration(FROM[kind], FROM[kind] + 1) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }

    private companion object {
        /** The version that each kind upgrades from. */
        val FROM = intArrayOf(1, 5)
    }
}
