/*
 * Fetches all channels through the view model's channel repository; failures propagate.
 */
package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelsListViewModel

suspend fun ChannelsListViewModel.loadChannels() {
    channelRepository.fetchAll()
}
