// Bridge: Room's RoomSQLiteQuery (a final class) under the name the row loaders hold; release() hands it back to Room's pool.
package query

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class QueryStatement(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun release() = query.release()
}
