/*
 * Observes the radio repository and posts each list it emits to radiosData, sorted by id.
 * collectRadios stays suspended for as long as the collection runs. RadiosListCollector uses the
 * calling scope to start a reload whenever an empty list arrives, and it still posts that empty
 * list.
 */
package app.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.RadioInfo
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadiosListViewModel

object RadiosCollectCoroutine {
    suspend fun CoroutineScope.collectRadios(viewModel: RadiosListViewModel) {
        viewModel.radioRepository.observe()
            .collect(RadiosListCollector(this@collectRadios, viewModel))
    }

    class RadiosListCollector(
        private val scope: CoroutineScope,
        private val viewModel: RadiosListViewModel
    ) : FlowCollector<List<RadioInfo>> {

        override suspend fun emit(value: List<RadioInfo>) {
            // An empty list triggers a reload in the background
            if (value.isEmpty()) {
                // The reload runs in its own coroutine, so emit does not wait for it to finish.
                scope.launch(viewModel.coroutineContext) {
                    viewModel.loadRadios()
                }
            }
            viewModel.radiosData.postValue(value.sortedWith(RadioRecordIdComparator()))
        }
    }
}
