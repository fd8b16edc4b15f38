/*
 * Downloads the app update record from the station API and keeps it in UpdateVersionDao, which
 * getUpdateVersion reads from. syncUpdate makes one request. A successful response carrying an
 * update replaces the stored record and resets the failure counter to zero. A missing update, a
 * non-success HTTP status or a thrown exception logs a Crashlytics endPoint event and calls
 * startLoop from RetryTask, whose retry() runs syncUpdate again. Unlike the radio sync, no loading
 * state is posted in any case, and the RetryTask state sits in lastCheckTime and syncCounter.
 */
package app.config

import app.db.UpdateVersionJsonDb
import app.logging.Crashlytics
import app.logging.Logger
import app.retry.RetryTask
import app.sources.UpdateVersionSource
import app.storage.UpdateVersionDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import network.ApiServiceFactory
import network.StationApi
import java.util.concurrent.atomic.AtomicInteger

class UpdateVersionRepository(
    private val updateVersionDao: UpdateVersionDao,
    private val crashlytics: Crashlytics,
    private val logger: Logger,
    private val retrofit: ApiServiceFactory,
    private val appName: String,
    private val installTime: String
) : UpdateVersionSource, RetryTask {

    override fun getUpdateVersion() = updateVersionDao.getUpdateVersion()

    override var job: Job = Job()
    private var lastCheckTime: Long = 0L

    /**
     * Only reset to zero in this class, after a successful sync, and exposed as failureCount.
     */
    private val syncCounter = AtomicInteger(0)

    override suspend fun syncUpdate() {
        try {
            // A new StationApi is created per call, including each retry.
            val stationApi = retrofit.create()
            val result = stationApi.getUpdate(appName, installTime, "YOUR_API_TOKEN", "application/json", "close")
            logger.debug("LOG_TAG", "getUpdate ${result.isSuccessful}")
            if (result.isSuccessful) {
                val json: UpdateVersionJsonDb? = result.body()
                // A null body and a body with a null update both go to the run block below as a
                // failure.
                json?.update?.let {
                    logger.debug("CHECK_REMOTE", "downloadUpdate $it")
                    // The single update record is replaced, and the read-back after it only feeds
                    // the debug log.
                    // The database is written off the main thread, whichever thread the sync was
                    // called on.
                    withContext(Dispatchers.IO) {
                        updateVersionDao.replaceUpdateVersion(it)
                        // firstOrNull yields null if the flow ends without emitting, so the log
                        // line then shows null.
                        val update = updateVersionDao.getUpdateVersion().firstOrNull()
                        logger.debug("CHECK_REMOTE", "update $update")
                    }
                    syncCounter.getAndSet(0)
                } ?: run {
                    crashlytics.logEvent("endPoint", mapOf("downloadUpdate" to mapOf("result" to "failure null")))
                    startLoop()
                }
            } else {
                crashlytics.logEvent(
                    "endPoint",
                    mapOf("downloadUpdate" to mapOf("result" to "failure ${result.raw().code} ${result.raw().message}"))
                )
                startLoop()
            }
        } catch (exception: Exception) {
            // A cancelled sync ends here; it is not a failure to retry.
            if (exception is CancellationException) throw exception
            crashlytics.recordException(exception)
            crashlytics.logEvent(
                "endPoint",
                mapOf("downloadUpdate" to mapOf("result" to "exception ${exception.message}"))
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
    override suspend fun retry() = syncUpdate()
}
