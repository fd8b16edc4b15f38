/*
 * Downloads the radio list from the station API, stores it through RadioDao, and serves stored
 * radios and name lookups from the DAO. syncRadios makes one request. A response carrying a radio
 * list replaces the stored radios, posts true to loadingState and resets the failure counter to
 * zero. A null list, a non-success HTTP status or a thrown exception posts false, logs a
 * Crashlytics endPoint event and calls startLoop from RetryTask, whose retry() runs syncRadios
 * again. The RetryTask state lives here: blockedUntil is kept in lastCheckTime and failureCount is
 * syncCounter.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import app.db.RadioDb
import app.db.RadiosJsonDb
import app.logging.Crashlytics
import app.logging.Logger
import app.retry.RetryTask
import app.sources.RadioSource
import app.storage.RadioDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import network.ApiServiceFactory
import network.StationApi
import java.util.concurrent.atomic.AtomicInteger

class RadiosRepository(
    private val radioDao: RadioDao,
    private val crashlytics: Crashlytics,
    private val logger: Logger,
    private val retrofit: ApiServiceFactory,
    private val appName: String,
    private val installTime: String
) : RadioSource, RetryTask {

    override var job: Job = Job()
    private var lastCheckTime: Long = 0L
    /**
     * Only ever reset to zero in this class, after a successful sync, and exposed as failureCount.
     */
    private val syncCounter = AtomicInteger(0)

    override fun getRadiosByName(name: String) = radioDao.getRadiosByName(name)

    private val mutableLoadingState = MutableLiveData<Boolean>()
    /**
     * Exposes the same object as mutableLoadingState, so every value syncRadios posts reaches
     * observers of loadingState.
     */
    override val loadingState: MutableLiveData<Boolean> = mutableLoadingState

    override val radios get() = radioDao.getRadios()

    override suspend fun syncRadios() {
        try {
            // A new StationApi is created on every call, including each retry.
            val stationApi = retrofit.create()
            val result = stationApi.getRadio(appName, installTime, "YOUR_API_TOKEN", "application/json", "close")
            logger.debug("LOG_TAG", "getRadiosList ${result.isSuccessful}")
            if (result.isSuccessful) {
                val json: RadiosJsonDb? = result.body()
                // A null body and a body whose radios is null both fall to the run block below and
                // count as a failure.
                json?.radios?.let {
                    // Each radio passes its zero-based position in the response to copyWithId, so
                    // the third radio gets index 2.
                    val list = it.mapIndexed { index, radioJsonDb ->
                        RadioDb.copyWithId(radioJsonDb, index)
                    }
                    logger.debug("CHECK_REMOTE", "downloadRadiosList ${list.firstOrNull()}")
                    // The downloaded list replaces the stored radios; the read-back after it only
                    // feeds the debug log.
                    // The database is written off the main thread, whichever thread the sync was
                    // called on.
                    withContext(Dispatchers.IO) {
                        radioDao.replaceRadios(list)
                        val update = radioDao.getRadios().first()
                        logger.debug("CHECK_REMOTE", "update ${update.firstOrNull()}")
                    }
                    // postValue is used because this point may run off the main thread; LiveData
                    // hands the value to observers on the main thread.
                    mutableLoadingState.postValue(true)
                    crashlytics.logEvent("endPoint", mapOf("downloadRadiosList" to mapOf("result" to "success")))
                    syncCounter.getAndSet(0)
                } ?: run {
                    mutableLoadingState.postValue(false)
                    crashlytics.logEvent("endPoint", mapOf("downloadRadiosList" to mapOf("result" to "failure null")))
                    startLoop()
                }
            } else {
                mutableLoadingState.postValue(false)
                crashlytics.logEvent(
                    "endPoint",
                    mapOf("downloadRadiosList" to mapOf("result" to "failure ${result.raw().code} ${result.raw().message}"))
                )
                startLoop()
            }
        } catch (exception: Exception) {
            // A cancelled sync ends here; it is not a failure to retry.
            if (exception is CancellationException) throw exception
            crashlytics.recordException(exception)
            mutableLoadingState.postValue(false)
            crashlytics.logEvent(
                "endPoint",
                mapOf("downloadRadiosList" to mapOf("result" to "exception ${exception.message}"))
            )
            startLoop()
        }
    }

    /**
     * Backed by lastCheckTime, which starts at 0 and changes only through this setter.
     */
    override var blockedUntil: Long
        get() = lastCheckTime
        set(value) {
            lastCheckTime = value
        }

    override val failureCount: AtomicInteger get() = syncCounter
    override var loopJob: Job = Job()

    /**
     * A retry repeats the whole sync, so another failure calls startLoop again.
     */
    override suspend fun retry() = syncRadios()
}
