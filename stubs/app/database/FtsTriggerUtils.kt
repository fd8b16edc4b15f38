// Bridge: Room's DBUtil.query under the name the row loaders call.
package app.database

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object FtsTriggerUtils {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(database, query, false, null)
}
