// Bridge: Room's RoomSQLiteQuery (a final class) under the name the query callables hold; release() hands it back to Room's pool.
package persistence

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery

class PooledQuery(private val query: RoomSQLiteQuery) : SupportSQLiteQuery by query {
    fun release() = query.release()
}
