package app.sources

import app.db.BlockDb
import app.db.BlockUrlDb
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * The block repository: the block rule and its URL list from the content server, stored locally
 * and served back as flows. currentBlock, programs and fetchAll are the names the view models use.
 */
interface BlockSource {
    fun observeBlocks(): Flow<BlockDb?>

    fun observeBlockUrls(): Flow<List<BlockUrlDb?>?>

    suspend fun checkRemote()

    /**
     * Emits nothing while no block rule is stored.
     */
    fun currentBlock(): Flow<BlockDb> = observeBlocks().filterNotNull()

    fun programs(): Flow<List<BlockUrlDb>> = observeBlockUrls().map { it.orEmpty().filterNotNull() }

    suspend fun fetchAll() = checkRemote()
}
