// Bridge: Room's DBUtil under the shrunk name the row loaders call (b is query).
package m4

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object b_2 {
    @JvmStatic
    fun b(database: RoomDatabase, query: SupportSQLiteQuery): Cursor = androidx.room.util.query(database, query, false, null)
}
