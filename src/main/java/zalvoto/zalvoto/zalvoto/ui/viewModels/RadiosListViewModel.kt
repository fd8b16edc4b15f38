package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sources.RadioSource
import app.viewmodels.RadiosCollectCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.RadioInfo
import kotlin.coroutines.CoroutineContext

class RadiosListViewModel(
    val radioRepository: RadioSource,
    val coroutineContext: CoroutineContext
) : ViewModel() {
    val radiosData = MutableLiveData<List<RadioInfo>>()
    val radios: LiveData<List<RadioInfo>> = radiosData
    /**
     * Holds the launched job; viewModelScope still cancels it when the view model is cleared.
     */
    val jobs = ArrayList<Job>()

    /**
     * coroutineContext under the name the refresh click uses.
     */
    val dispatcher: CoroutineContext get() = coroutineContext

    init {
        jobs.add(
            viewModelScope.launch(coroutineContext) {
                // Runs in the launched coroutine and is cancelled with it.
                with(RadiosCollectCoroutine) { collectRadios(this@RadiosListViewModel) }
            }
        )
    }


}
