// Bridge: androidx.sqlite's SupportSQLiteStatement under the shrunk name the insertions bind to (t is bindLong, r is bindString, v is bindNull).
package o4

import androidx.sqlite.db.SupportSQLiteStatement

class g_2(statement: SupportSQLiteStatement) : SupportSQLiteStatement by statement {
    fun t(index: Int, value: Long) = bindLong(index, value)

    fun r(index: Int, value: String) = bindString(index, value)

    fun v(index: Int) = bindNull(index)
}
