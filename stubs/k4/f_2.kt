// Bridge: Room's EntityInsertionAdapter under the shrunk name the storage pieces extend (b() is createQuery(), d() is bind()).
package k4

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import o4.g_2

abstract class f_2(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
    abstract fun b(): String

    abstract fun d(statement: g_2, item: Any)

    override fun createQuery(): String = b()

    override fun bind(statement: SupportSQLiteStatement, entity: Any) = d(g_2(statement), entity)
}
