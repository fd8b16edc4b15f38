// Bridge: Room's CursorUtil under the shrunk name the row loaders call (a is getColumnIndexOrThrow).
package m4

import android.database.Cursor

object a_2 {
    @JvmStatic
    fun a(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
