package app.sources

import app.db.UpdateVersionDb
import kotlinx.coroutines.flow.Flow

/**
 * The update repository: the update record from the content server. observeChannels and execute
 * are the names the main view model uses.
 */
interface UpdateVersionSource {
    fun getUpdateVersion(): Flow<UpdateVersionDb?>

    suspend fun syncUpdate()

    fun observeChannels() = getUpdateVersion()

    suspend fun execute() = syncUpdate()
}
