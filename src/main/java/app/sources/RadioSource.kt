package app.sources

import androidx.lifecycle.LiveData
import app.db.RadioDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The radio repository: the stations from the content server, stored in the radios table.
 * observeRadios, observe, load, loadingState() and fetch are the names its callers use.
 */
interface RadioSource {
    fun getRadiosByName(name: String): Flow<RadioDb?>

    /**
     * true after a stored list, false after a failed sync.
     */
    val loadingState: LiveData<Boolean>

    val radios: Flow<List<RadioDb>>

    suspend fun syncRadios()

    fun observeRadios() = radios

    fun observe() = radios

    suspend fun load() = syncRadios()

    fun loadingState() = loadingState

    fun fetch(id: String) = radios.map { list -> list.firstOrNull { it.id.toString() == id } }
}
