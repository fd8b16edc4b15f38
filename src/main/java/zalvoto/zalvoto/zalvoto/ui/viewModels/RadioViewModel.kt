package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.sources.RadioSource
import app.viewmodels.RadioIdComparator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import model.RadioInfo
import model.RadioPlaceholder
import kotlin.coroutines.CoroutineContext

class RadioViewModel(
    private val radioRepository: RadioSource,
    private val coroutineContext: CoroutineContext
) : ViewModel() {
    private var currentRadio: RadioInfo = RadioPlaceholder()

    private val radiosData = MutableLiveData<List<RadioInfo>>()
    private val radios: LiveData<List<RadioInfo>> = radiosData

    fun getCurrentRadio(): RadioInfo = currentRadio

    fun getRadios(): LiveData<List<RadioInfo>> = radios

    init {
        viewModelScope.launch(coroutineContext) {
            radioRepository.observeRadios().collect(RadiosCollector(this, this@RadioViewModel))
        }
    }

    /**
     * Stops at the end instead of wrapping: with 3 radios and current at index 2, index 2 is
     * returned again. A radio not in the list gives index -1, so the first one.
     */
    fun nextRadio(): RadioInfo {
        return radios.value?.takeIf { it.isNotEmpty() }?.let { radios ->
            radios.indexOf(currentRadio).plus(1).let { next ->
                if(next > radios.lastIndex) radios.last() else radios[next]
            }
        } ?: currentRadio
    }

    /**
     * Stops at index 0, and a radio not in the list also yields the first. Before any list
     * arrives, currentRadio is returned.
     */
    fun previousRadio(): RadioInfo {
        return radios.value?.takeIf { it.isNotEmpty() }?.let { radios ->
            radios.indexOf(currentRadio).minus(1).let { previous ->
                if(previous < 0) radios.first() else radios[previous]
            }
        } ?: currentRadio
    }

    /**
     * The station that the next button plays: nextRadio under the name the click handlers use.
     */
    fun getStationForPlay(): RadioInfo = nextRadio()

    fun setCurrentRadio(radio: RadioInfo) {
        currentRadio = radio
    }

    class RadiosCollector<T>(
        private val coroutineScope: CoroutineScope,
        private val radioViewModel: RadioViewModel
    ) : FlowCollector<T> {
        /**
         * An empty list is still published. The load runs in its own coroutine so collection keeps
         * going.
         */
        override suspend fun emit(value: T) {
            val radios = value as List<RadioInfo>
            // Nothing stored yet: start loading the radios in the background
            if(radios.isEmpty()) {
                coroutineScope.launch(radioViewModel.coroutineContext) {
                    radioViewModel.radioRepository.load()
                }
            }
            radioViewModel.radiosData.postValue(radios.sortedWith(RadioIdComparator()))
        }
    }
}
