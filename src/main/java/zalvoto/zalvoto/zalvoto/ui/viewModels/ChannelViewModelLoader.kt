/*
 * Suspends until the view model's channel repository finishes loading.
 */
package zalvoto.zalvoto.zalvoto.ui.viewModels

suspend fun ChannelViewModel.loadChannels() {
    channelRepository.load()
}
