/*
 * Bridges three flows from the channel and block sources into LiveData for the UI. The init block
 * starts one collecting coroutine per flow in viewModelScope on the injected dispatcher, so all
 * three stop when the model is cleared. Each nested collector class writes to a private
 * MutableLiveData with postValue, which works from whatever thread the dispatcher uses. Channel
 * lists are sorted with ChannelIdComparator before they are posted.
 */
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
import model.BlockUrl
import app.sources.BlockSource
import app.sources.ChannelSource
import app.sources.EpgSource
import app.sources.RemoteConfigSource
import kotlin.coroutines.CoroutineContext

class ChannelViewModel(
  val channelRepository: ChannelSource,
  private val epgSource: EpgSource,
  val remoteConfig: RemoteConfigSource,
  private val blockSource: BlockSource,
  private val dispatcher: CoroutineContext,
  val isTv: Boolean,
) : ViewModel() {

  val loadingState = MutableLiveData<Any>(emptyList<Any>())

  private val channelsLiveData = MutableLiveData<List<Channel>>()
  val publicChannels: LiveData<List<Channel>> = channelsLiveData

  private val blockLiveData = MutableLiveData<BlockDbModel>()
  val publicBlock: LiveData<BlockDbModel> = blockLiveData

  /**
   * Starts as an empty list, so observers get a value before the first emission; channels and
   * block rule start unset.
   */
  private val blockUrlsLiveData = MutableLiveData<List<BlockUrl>>(emptyList())
  val publicBlockUrls: LiveData<List<BlockUrl>> = blockUrlsLiveData

  init {
    this.viewModelScope.launch(dispatcher) {
      // Passing the launched coroutine's own scope makes any load job that the collector starts a
      // child of this job, so it is cancelled along with it.
      channelRepository.channels().collect(ChannelListCollector(this, this@ChannelViewModel))
    }

    this.viewModelScope.launch(dispatcher) {
      blockSource.currentBlock().collect(BlockCollector(this@ChannelViewModel))
    }

    this.viewModelScope.launch(dispatcher) {
      blockSource.programs().collect(BlockUrlCollector(this@ChannelViewModel))
    }
  }

  /**
   * Nested so it can reach the model's private channelsLiveData and dispatcher.
   */
  class ChannelListCollector(private val scope: CoroutineScope, private val model: ChannelViewModel) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
      // An empty list starts a separate load job
      if (value.isEmpty()) {
        // The load runs alongside collection, and the empty list is still posted below without
        // waiting for it.
        scope.launch(model.dispatcher) {
          model.loadChannels()
        }
      }
      // sortedWith returns a new sorted list and leaves the emitted list as it was.
      model.channelsLiveData.postValue(value.sortedWith(ChannelIdComparator()))
    }
  }

  class BlockCollector(private val model: ChannelViewModel) : FlowCollector<BlockDbModel> {
    override suspend fun emit(value: BlockDbModel) {
      model.blockLiveData.postValue(value)
    }
  }

  class BlockUrlCollector(private val model: ChannelViewModel) : FlowCollector<List<BlockUrl>> {
    override suspend fun emit(value: List<BlockUrl>) {
      model.blockUrlsLiveData.postValue(value)
    }
  }
}
