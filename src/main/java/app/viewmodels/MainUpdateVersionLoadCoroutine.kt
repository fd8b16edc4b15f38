package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

suspend fun MainViewModel.loadUpdateVersion() {
    // Runs the channels use case; its exceptions propagate to the caller.
    channelsUseCase.execute()
}
