package app.storage

import androidx.room.Dao

/**
 * The programme guide's table access; nothing reads or writes the epgs table yet.
 */
@Dao
interface EpgDao
