// Bridge: Room's DBUtil.query under the name the query callables call.
package database

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object QueryUtils {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(database, query, false, null)
}
