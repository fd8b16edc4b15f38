/*
 * Fetches all channels from the main view model's channel source.
 */
package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

suspend fun MainViewModel.loadChannels() {
    channelSource.fetchAll()

}
