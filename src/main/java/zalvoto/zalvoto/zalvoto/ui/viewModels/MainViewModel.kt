package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.AdManager
import domain.AdRepository
import domain.AdRequest2
import domain.ChannelSource
import domain.ChannelsUseCase
import domain.RadioSource
import domain.ServiceBindException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger2
import models.Channel
import models.GradeInfo
import models.RadioInfo
import models.UpdateInfo
import kotlin.coroutines.CoroutineContext

/**
 * Bridges the channel and radio flows into LiveData; both collectors run until the view model is
 * cleared.
 */
class MainViewModel(
    private val channelRepository: AdRepository,
    private val channelSource: ChannelSource,
    private val radioRepository: AdRequest2,
    private val radioSource: RadioSource,
    private val channelsUseCase: ChannelsUseCase,
    private val channelsSource: AdManager,
    private val updateSource: ServiceBindException,
    private val coroutineContext: CoroutineContext,
    private val appConfig: Logger2,
    private val debugMode: Boolean
) : ViewModel() {
    private val channelData = MutableLiveData<UpdateInfo>()
    val channels: LiveData<UpdateInfo> = channelData

    private val radioData = MutableLiveData<GradeInfo>()
    val radios: LiveData<GradeInfo> = radioData

    init {
        // LiveData.setValue must run on the main thread, so coroutineContext has to dispatch
        // there.
        viewModelScope.launch(coroutineContext) {
            channelsUseCase.observeChannels().collect { updateInfo ->
                ChannelLiveDataEmitter(channelData).emit(updateInfo)
            }
        }
        viewModelScope.launch(coroutineContext) {
            channelsSource.observe().collect {
                RadioLiveDataEmitter(radioData).emit(it)
            }
        }
    }

    /**
     * Takes the first value and cancels the flow; first() throws NoSuchElementException if it
     * completes empty.
     */
    suspend fun findChannel(channelId: String): Channel? = channelSource.fetch(channelId).first()
    suspend fun findRadio(radioId: String): RadioInfo? = radioRepository.fetch(radioId).first()

    // Publishes every non-null value of the flow to the live data
    class ChannelLiveDataEmitter<T>(private val data: MutableLiveData<UpdateInfo>) :
       FlowCollector<T> {
        // Values that are not UpdateInfo are dropped without an error.
        override suspend fun emit(value: T) {
            (value as? UpdateInfo)?.let {
                data.value = it
            }
        }
    }
    /**
     * Like ChannelLiveDataEmitter, but only GradeInfo values are published.
     */
    class RadioLiveDataEmitter<T>(private val data: MutableLiveData<GradeInfo>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as? GradeInfo)?.let {
                data.value = it
            }
        }
    }
}
