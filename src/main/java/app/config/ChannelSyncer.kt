package app.config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.db.ChannelDb
import app.logging.Crashlytics
import app.logging.Logger
import app.repository.ChannelRepository
import app.retry.RetryTask
import app.storage.ChannelDao
import dm.a
import app.flow.d
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import network.ApiServiceFactory
import network.StationApi
import yi.F

/**
 * Downloads the playlist and stores its channels. channelsLiveData reports the outcome: true after
 * a stored list, false on any failure.
 */
class ChannelSyncer(
    private val channelDao: ChannelDao,
    private val crashlytics: Crashlytics,
    private val log: Logger,
    private val retrofit: ApiServiceFactory,
    private val app: String,
    private val installTime: String
) : ChannelRepository, RetryTask {

    override var job: Job = a()
    override var blockedUntil: Long = 0L
    override val retries: AtomicInteger = AtomicInteger(0)

    /**
     * Holds no value until the first sync attempt sets it, so observers get nothing before then.
     */
    private val channelsState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()

    override val channelsLiveData: LiveData<Boolean?> = channelsState

    override fun observeChannelsByCategory(category: String): Flow<List<ChannelDb>> = channelDao.getChannelsByCategory(category)

    override fun observeAllChannels(): Flow<List<ChannelDb>> = channelDao.getAllChannels()


    override suspend fun syncChannels() {
        try {
            val api = retrofit.create() as StationApi
            val remoteResult = api.getPlaylist(app, installTime, "YOUR_API_TOKEN", "application/json", "close")

            log.d("LOG_TAG", "getChannelList ${remoteResult.a()}")

            if (remoteResult.a()) {
                val downloadChannelList: List<ChannelDb>? = remoteResult.b?.getChannels()

                if (downloadChannelList != null) {
                    // Channel ids follow their position in the downloaded list
                    val channels = downloadChannelList.mapIndexed { index, item -> item.copy(id = index) }
                    log.d("CHECK_REMOTE", "downloadChannelList ${channels.F()}")
                    // Ids run from 0 to n-1 on every sync. For example, a 3-item list is stored
                    // with ids 0, 1 and 2, so the same position gets the same id each time.
                    channelDao.insertAll(channels)

                    val update = channelDao.getAllChannels().d()
                    log.d("CHECK_REMOTE", "update ${update.F()}")

                    // Set to true only after the insert returns. If the insert throws, control
                    // goes to the catch, which sets false instead.
                    channelsState.i(true)
                    crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "success")))
                    retries.getAndSet(0)
                }
                else
                {
                    channelsState.i(false)
                    crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "failure null")))
                    startLoop()
                }
            } else {
                channelsState.i(false)
                crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "failure ${remoteResult.a.f} ${remoteResult.a.e}")))
                // Remote is reachable, but returned an error response
                startLoop()
            }

        } catch (e: Exception) {
            crashlytics.recordException(e)
            channelsState.i(false)

            crashlytics.logEvent("endPoint", mapOf("downloadChannelList" to mapOf("result" to "exception ${e.message}")))
            startLoop()
        }
    }

    /**
     * A retry re-runs the whole sync, so channelsLiveData gets a new true or false each time.
     */
    override suspend fun retry() {
        syncChannels()
    }
}
