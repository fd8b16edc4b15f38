// Bridge: Room's SharedSQLiteStatement under the name the storage pieces extend (getSql() is createQuery()).
package persistence

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class SharedQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun getSql(): String

    override fun createQuery(): String = getSql()
}
