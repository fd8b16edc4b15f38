/*
 * Reloads radios in the same way as loadRadios, through radioRepository.load.
 */
package app.viewmodels

import zalvoto.zalvoto.zalvoto.ui.viewModels.RadiosListViewModel

suspend fun RadiosListViewModel.refreshRadios() {
    radioRepository.load()
}
