// Bridge: Room's EntityInsertionAdapter under the name the storage pieces extend (getSql() is createQuery()).
package persistence

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import sqlite.SqlStatement

abstract class EntityInserter(database: RoomDatabase) : EntityInsertionAdapter<Any>(database) {
    abstract fun getSql(): String

    abstract fun bind(statement: SqlStatement, entity: Any)

    override fun createQuery(): String = getSql()

    override fun bind(statement: SupportSQLiteStatement, entity: Any) = bind(SqlStatement(statement), entity)
}
