package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.viewmodels.ChannelIdComparator
import model.BlockDbModel
import model.Channel
import model.BlockUrl as ProgramDbModel
import app.sources.RemoteConfigSource
import app.sources.ChannelSource
import app.sources.EpgSource
import app.sources.BlockSource
import kotlin.coroutines.CoroutineContext

class ChannelViewModel(
  val channelRepository: ChannelSource,
  private val dataSource: EpgSource,
  val sourceRepository: RemoteConfigSource,
  private val programRepository: BlockSource,
  private val dispatcher: CoroutineContext,
  val flag: Boolean,
) : ViewModel() {

  val loadingState = MutableLiveData<Any>(emptyList<Any>())

  private val channelsLiveData = MutableLiveData<List<Channel>>()
  val publicChannels = channelsLiveData as LiveData<List<Channel>>

  private val gradeLiveData = MutableLiveData<BlockDbModel>()
  val publicGrade = gradeLiveData as LiveData<BlockDbModel>

  /**
   * Starts as an empty list, so observers get a value before the first emission; channels and
   * grade start unset.
   */
  private val programsLiveData = MutableLiveData<List<ProgramDbModel>>(emptyList())
  val publicPrograms = programsLiveData as LiveData<List<ProgramDbModel>>

  init {
    // Each flow gets its own coroutine because collect suspends until its flow ends, so one shared
    // loop would block the other flows.
    this.viewModelScope.launch(dispatcher) {
      channelRepository.channels().collect(ChannelListCollector(this, this@ChannelViewModel))
    }

    this.viewModelScope.launch(dispatcher) {
      programRepository.currentBlock().collect(GradeCollector(this@ChannelViewModel))
    }

    this.viewModelScope.launch(dispatcher) {
      programRepository.programs().collect(ProgramCollector(this@ChannelViewModel))
    }
  }

  class ChannelListCollector(private val scope: CoroutineScope, private val model: ChannelViewModel) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
      // An empty list starts a separate load job
      if (value.isEmpty()) {
        // Launched in the collecting coroutine's scope, so this job is cancelled with that
        // collection and with viewModelScope.
        scope.launch(model.dispatcher) {
          model.loadChannels()
        }
      }
      // postValue hands the value to the main thread because collection runs on dispatcher; rapid
      // posts may collapse to the last one. An empty list is still posted.
      model.channelsLiveData.postValue(value.sortedWith(ChannelIdComparator()))
    }
  }

  class GradeCollector(private val model: ChannelViewModel) : FlowCollector<BlockDbModel> {
    override suspend fun emit(value: BlockDbModel) {
      model.gradeLiveData.postValue(value)
    }
  }

  class ProgramCollector(private val model: ChannelViewModel) : FlowCollector<List<ProgramDbModel>> {
    override suspend fun emit(value: List<ProgramDbModel>) {
      model.programsLiveData.postValue(value)
    }
  }
}
