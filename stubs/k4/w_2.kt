// Bridge: Room's SharedSQLiteStatement under the shrunk name the storage pieces extend (b() is createQuery()).
package k4

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

abstract class w_2(database: RoomDatabase) : SharedSQLiteStatement(database) {
    abstract fun b(): String

    override fun createQuery(): String = b()
}
