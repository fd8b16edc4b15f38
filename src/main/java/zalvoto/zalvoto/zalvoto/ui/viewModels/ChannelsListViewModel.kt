package zalvoto.zalvoto.zalvoto.ui.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.viewmodels.ChannelRecordIdComparator
import model.Channel
import app.sources.RemoteConfigSource
import app.sources.ChannelSource
import app.sources.EpgSource
import kotlin.coroutines.CoroutineContext

class ChannelsListViewModel(
  val channelRepository: ChannelSource,
  private val dataSource: EpgSource,
  val linkRepository: RemoteConfigSource,
  val dispatcher: CoroutineContext,
  val linkOptions: Boolean,
) : ViewModel() {

  val channelsLiveData = MutableLiveData<List<Channel>>()
  val publicChannels = channelsLiveData as LiveData<List<Channel>>

  /**
   * Holds the channel-collecting job started in init.
   */
  val jobs: ArrayList<Job> = ArrayList()

  init {
    jobs.add(this.viewModelScope.launch(dispatcher) {
      channelRepository.channels().collect(ChannelListCollector(this, this@ChannelsListViewModel))
    })
  }

  class ChannelListCollector(private val scope: CoroutineScope, private val model: ChannelsListViewModel) : FlowCollector<List<Channel>> {
    override suspend fun emit(value: List<Channel>) {
      // An empty list starts a separate load job
      if (value.isEmpty()) {
        // A child of the collecting coroutine, so it is cancelled along with the collection.
        scope.launch(model.dispatcher) {
          model.loadChannelsList()
        }
      }
      // sortedWith returns a new list and leaves the emitted one unchanged. An empty result is
      // posted as well, not held back for the load.
      model.channelsLiveData.postValue(value.sortedWith(ChannelRecordIdComparator()))
    }
  }
}
