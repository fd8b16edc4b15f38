/*
 * Loads radios through the main view model's radio repository; failures propagate.
 */
package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

suspend fun MainViewModel.loadRadios() {
    radioRepository.load()
}
