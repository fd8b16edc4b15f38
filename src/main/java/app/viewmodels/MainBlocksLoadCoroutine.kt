package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

/**
 * Fetches all radio sources; any failure propagates to the caller.
 */
suspend fun MainViewModel.loadBlocks() {
    radioSource.fetchAll()

}
