package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

/**
 * Loads the remote config, with its ad settings; failures reach the caller.
 */
suspend fun MainViewModel.loadRemoteConfig() {
    remoteConfig.loadAds()
}
