/*
 * Downloads the channel playlist from the station API, renumbers and stores the channels, and
 * reports the outcome through channelsLiveData. syncChannels posts true only after the write
 * inside the IO context has returned. It posts false on a null channel list, an error response or
 * a non-cancellation exception, and each of these then calls startLoop from RetryTask. retry
 * reruns syncChannels, and the two channel flows read from the same DAO that syncChannels writes
 * to.
 */
package app.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.db.ChannelDb
import app.logging.Crashlytics
import app.logging.Logger
import app.sources.ChannelSource
import app.retry.RetryTask
import app.storage.ChannelDao
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import network.ApiServiceFactory
import network.StationApi

class ChannelSyncer(
    private val channelDao: ChannelDao,
    private val crashlytics: Crashlytics,
    private val log: Logger,
    private val retrofit: ApiServiceFactory,
    private val app: String,
    private val installTime: String
) : ChannelSource, RetryTask {

    override var job: Job = Job()
    override var blockedUntil: Long = 0L
    override val failureCount: AtomicInteger = AtomicInteger(0)
    override var loopJob: Job = Job()

    /**
     * This is the private mutable holder behind channelsLiveData. It is created with no value, so
     * observers receive nothing until a sync ends in success or failure.
     */
    private val channelsState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    override val channelsLiveData: LiveData<Boolean> = channelsState

    override fun observeChannelsByCategory(category: String): Flow<List<ChannelDb>> = channelDao.getChannelsByCategory(category)

    override fun observeAllChannels(): Flow<List<ChannelDb>> = channelDao.getAllChannels()


    override suspend fun syncChannels() {
        try {
            val api = retrofit.create() as StationApi
            val remoteResult = api.getPlaylist(app, installTime, "YOUR_API_TOKEN", "application/json", "close")

            log.d("LOG_TAG", "getChannelList ${remoteResult.isSuccessful}")

            if (remoteResult.isSuccessful) {
                // A null body and a null channels field both give null here, so either one takes
                // the failure branch.
                val downloadChannelList: List<ChannelDb>? = remoteResult.body()?.channels

                if (downloadChannelList != null) {
                    // Channel ids follow their position in the downloaded list
                    val channels = downloadChannelList.mapIndexed { index, item -> item.copy(id = index) }
                    // Only the first channel is logged, or null for an empty list. An empty but
                    // non-null list still counts as success: insertAll gets no rows, true is
                    // posted and the failure count resets.
                    log.d("CHECK_REMOTE", "downloadChannelList ${channels.firstOrNull()}")
                    // Ids run from 0 to n-1 on every sync. For example, a 3-item list is stored
                    // with ids 0, 1 and 2, so the same position gets the same id each time.
                    // The database is written off the main thread, whichever thread the sync was
                    // called on.
                    withContext(Dispatchers.IO) {
                        channelDao.insertAll(channels)

                        val update = channelDao.getAllChannels().first()
                        log.d("CHECK_REMOTE", "update ${update.firstOrNull()}")
                    }

                    // postValue is used because this coroutine may be running off the main thread;
                    // it is reached only after the IO block has finished.
                    channelsState.postValue(true)
                    crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "success")))
                    // The counter is reset only after a stored download, and the previous value is
                    // discarded.
                    failureCount.getAndSet(0)
                }
                else
                {
                    channelsState.postValue(false)
                    crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "failure null")))
                    startLoop()
                }
            } else {
                channelsState.postValue(false)
                crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "failure ${remoteResult.raw().code} ${remoteResult.raw().message}")))
                // Remote is reachable, but returned an error response
                startLoop()
            }

        } catch (e: Exception) {
            // A cancelled sync ends here; it is not a failure to retry.
            if (e is CancellationException) throw e
            crashlytics.recordException(e)
            // False is posted on exceptions too, so every non-cancelled sync posts an outcome. A
            // cancelled sync is rethrown above and posts nothing.
            channelsState.postValue(false)

            crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "exception ${e.message}")))
            startLoop()
        }
    }

    override suspend fun retry() {
        syncChannels()
    }
}
