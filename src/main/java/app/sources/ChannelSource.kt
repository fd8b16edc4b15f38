package app.sources

import androidx.lifecycle.LiveData
import app.db.ChannelDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The channel repository: the playlist from the content server, stored in the channels table.
 * channels, load, fetchAll, loadState and fetch are the names its callers use.
 */
interface ChannelSource {
    /**
     * true after a stored playlist, false after a failed sync; no value before the first sync.
     */
    val channelsLiveData: LiveData<Boolean>

    fun observeChannelsByCategory(category: String): Flow<List<ChannelDb>>

    fun observeAllChannels(): Flow<List<ChannelDb>>

    suspend fun syncChannels()

    fun channels() = observeAllChannels()

    suspend fun load() = syncChannels()

    suspend fun fetchAll() = syncChannels()

    fun loadState() = channelsLiveData

    fun fetch(id: String) = observeAllChannels().map { list -> list.firstOrNull { it.id.toString() == id } }
}
