package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

suspend fun MainViewModel.loadUpdateVersion() {
    // Runs the update version sync; its exceptions propagate to the caller.
    updateVersionSource.execute()
}
