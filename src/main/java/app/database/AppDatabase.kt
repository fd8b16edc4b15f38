package app.database

import android.content.Context
import androidx.room.Room
import zalvoto.zalvoto.data.database.Database

/**
 * Opens the app's database file. Room builds the hand-written Database_Impl that sits beside
 * Database, so no annotation processor is needed.
 */
class AppDatabase(context: Context) {
    val db: Database = Room.databaseBuilder(context, Database::class.java, "zalvoto.db").build()
}
