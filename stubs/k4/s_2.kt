// Bridge: Room's RoomSQLiteQuery (a final class) under the shrunk name the row loaders hold; release() hands it back to Room's pool.
package k4

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class s_2(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun release() = query.release()
}
