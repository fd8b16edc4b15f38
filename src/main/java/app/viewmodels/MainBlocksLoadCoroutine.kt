package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

/**
 * Fetches the block rule and blocked URLs; any failure propagates to the caller.
 */
suspend fun MainViewModel.loadBlocks() {
    blockSource.fetchAll()

}
