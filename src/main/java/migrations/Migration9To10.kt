package migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The upgrade step from 9 to 10 in Database_Impl's list. Its statements are not in the project,
 * so running it changes nothing.
 */
class Migration9To10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
