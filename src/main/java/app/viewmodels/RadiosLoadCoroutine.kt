/*
 * Calls radioRepository.load for the radios list view model; failures propagate.
 */
package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.RadiosListViewModel

suspend fun RadiosListViewModel.loadRadios() {
    radioRepository.load()
}
