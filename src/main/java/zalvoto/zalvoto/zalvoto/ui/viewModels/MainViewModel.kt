package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodels.loadFifth
import app.viewmodels.loadFirst
import app.viewmodels.loadFourth
import app.viewmodels.loadSecond
import app.viewmodels.loadThird
import app.sources.GradeSource
import app.sources.RemoteConfigSource
import app.sources.RadioSource
import app.sources.ChannelSource
import app.sources.UpdateVersionSource
import app.sources.BlockSource
import app.sources.SettingsSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.Logger
import model.Channel
import model.GradeInfo
import model.RadioInfo
import model.UpdateInfo
import kotlin.coroutines.CoroutineContext

/**
 * Bridges the channel and radio flows into LiveData; both collectors run until the view model is
 * cleared.
 */
class MainViewModel(
    val channelRepository: RemoteConfigSource,
    val channelSource: ChannelSource,
    val radioRepository: RadioSource,
    val radioSource: BlockSource,
    val channelsUseCase: UpdateVersionSource,
    private val channelsSource: GradeSource,
    private val updateSource: SettingsSource,
    private val coroutineContext: CoroutineContext,
    private val appConfig: Logger,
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
                ChannelLiveDataEmitter<Any?>(channelData).emit(updateInfo)
            }
        }
        viewModelScope.launch(coroutineContext) {
            channelsSource.observe().collect {
                RadioLiveDataEmitter<Any?>(radioData).emit(it)
            }
        }
    }

    /** The startup sync; refresh() runs it again. */
    val controller = StartupLoads()

    /**
     * The five startup loads: blocks, channels, remote config, radios and the update record. Each
     * runs in its own coroutine, so a failing one does not hold up the others.
     */
    inner class StartupLoads {
        fun refresh() {
            viewModelScope.launch(coroutineContext) { loadFirst() }
            viewModelScope.launch(coroutineContext) { loadSecond() }
            viewModelScope.launch(coroutineContext) { loadThird() }
            viewModelScope.launch(coroutineContext) { loadFourth() }
            viewModelScope.launch(coroutineContext) { loadFifth() }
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
