// Bridge: Room's CursorUtil.getColumnIndexOrThrow under the name the row loaders call.
package app.database

import android.database.Cursor

object CursorUtils {
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
