package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodels.loadUpdateVersion
import app.viewmodels.loadBlocks
import app.viewmodels.loadRadios
import app.viewmodels.loadChannels
import app.viewmodels.loadRemoteConfig
import app.logging.Logger
import app.sources.BlockSource
import app.sources.ChannelSource
import app.sources.GradeSource
import app.sources.RadioSource
import app.sources.RemoteConfigSource
import app.sources.SettingsSource
import app.sources.UpdateVersionSource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.Channel
import model.GradeInfo
import model.RadioInfo
import model.UpdateInfo
import kotlin.coroutines.CoroutineContext

/**
 * Bridges the update and grade prompts into LiveData; both collectors run until the view model is
 * cleared.
 */
class MainViewModel(
    val remoteConfig: RemoteConfigSource,
    val channelSource: ChannelSource,
    val radioRepository: RadioSource,
    val blockSource: BlockSource,
    val updateVersionSource: UpdateVersionSource,
    private val gradeSource: GradeSource,
    private val settings: SettingsSource,
    private val coroutineContext: CoroutineContext,
    private val logger: Logger,
    private val isTv: Boolean
) : ViewModel() {
    private val updateData = MutableLiveData<UpdateInfo>()
    val updatePrompt: LiveData<UpdateInfo> = updateData

    private val gradeData = MutableLiveData<GradeInfo>()
    val gradePrompt: LiveData<GradeInfo> = gradeData

    init {
        // LiveData.setValue must run on the main thread, so coroutineContext has to dispatch
        // there.
        viewModelScope.launch(coroutineContext) {
            updateVersionSource.observeChannels().collect { updateInfo ->
                UpdateLiveDataEmitter<Any?>(updateData).emit(updateInfo)
            }
        }
        viewModelScope.launch(coroutineContext) {
            gradeSource.observe().collect {
                GradeLiveDataEmitter<Any?>(gradeData).emit(it)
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
            viewModelScope.launch(coroutineContext) { loadBlocks() }
            viewModelScope.launch(coroutineContext) { loadChannels() }
            viewModelScope.launch(coroutineContext) { loadRemoteConfig() }
            viewModelScope.launch(coroutineContext) { loadRadios() }
            viewModelScope.launch(coroutineContext) { loadUpdateVersion() }
        }
    }

    /**
     * Takes the first value and cancels the flow; first() throws NoSuchElementException if it
     * completes empty.
     */
    suspend fun findChannel(channelId: String): Channel? = channelSource.fetch(channelId).first()
    suspend fun findRadio(radioId: String): RadioInfo? = radioRepository.fetch(radioId).first()

    // Publishes every non-null value of the flow to the live data
    class UpdateLiveDataEmitter<T>(private val data: MutableLiveData<UpdateInfo>) :
       FlowCollector<T> {
        // Values that are not UpdateInfo are dropped without an error.
        override suspend fun emit(value: T) {
            (value as? UpdateInfo)?.let {
                data.value = it
            }
        }
    }
    /**
     * Like UpdateLiveDataEmitter, but only GradeInfo values are published.
     */
    class GradeLiveDataEmitter<T>(private val data: MutableLiveData<GradeInfo>) :
        FlowCollector<T> {
        override suspend fun emit(value: T) {
            (value as? GradeInfo)?.let {
                data.value = it
            }
        }
    }
}
