/*
 * Suspends until the list view model's channel repository finishes loading.
 */
package zalvoto.zalvoto.zalvoto.ui.viewModels

suspend fun ChannelsListViewModel.loadChannelsList() {
    channelRepository.load()
}
