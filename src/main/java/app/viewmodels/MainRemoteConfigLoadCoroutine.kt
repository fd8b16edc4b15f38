package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

/**
 * Loads ads via the channel repository; failures reach the caller.
 */
suspend fun MainViewModel.loadRemoteConfig() {
    channelRepository.loadAds()
}
