/*
 * Downloads a block record from the station API, stores it and its URL list in the local database,
 * and exposes both tables as flows. checkRemote is the only sync path. A successful, non-null body
 * is written inside one IO context, and then the failure counter is reset. A null body, an error
 * response or a thrown exception is reported to crashlytics and then calls startLoop from
 * RetryTask. retry just reruns checkRemote, so each retry repeats the full download and write.
 */
package app.config

import app.db.BlockDb
import app.db.BlockUrlDb
import app.logging.Crashlytics
import app.logging.Logger
import app.sources.BlockSource
import app.retry.RetryTask
import app.storage.BlockDao
import app.storage.BlockUrlDao
import kotlinx.coroutines.flow.first
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import network.ApiServiceFactory
import network.StationApi

class BlockSyncer(
    private val blockDao: BlockDao,
    private val blockUrlDao: BlockUrlDao,
    private val crashlytics: Crashlytics,
    private val log: Logger,
    private val retrofit: ApiServiceFactory,
    private val app: String,
    private val installTime: String
) : BlockSource, RetryTask {

    /**
     * These four fields are required by RetryTask; in this class only failureCount is used, and it
     * is set back to 0 after a stored download.
     */
    override var job: Job = Job()
    override var blockedUntil: Long = 0L
    override val failureCount: AtomicInteger = AtomicInteger(0)
    override var loopJob: Job = Job()

    /**
     * Both flows come straight from the DAOs whose tables checkRemote writes to.
     */
    override fun observeBlocks(): Flow<BlockDb?> = blockDao.getBlock()

    override fun observeBlockUrls(): Flow<List<BlockUrlDb?>?> = blockUrlDao.getBlockUrls()

    override suspend fun checkRemote() {
        try {
            val api = retrofit.create() as StationApi
            val remoteResult = api.getBlock(app, installTime, "YOUR_API_TOKEN", "application/json", "close")

            log.d("LOG_TAG", "getBlock ${remoteResult.isSuccessful}")

            if (remoteResult.isSuccessful) {
                val downloadBlock: BlockDb? = remoteResult.body()
                if (downloadBlock != null)
                {
                    log.d("CHECK_REMOTE", "downloadBlock $downloadBlock")
                    // The database is written off the main thread, whichever thread the sync was
                    // called on.
                    withContext(Dispatchers.IO) {
                        blockDao.insert(downloadBlock)

                        // The first value of the block flow is read back only to be logged;
                        // nothing else uses it.
                        val update = blockDao.getBlock().first()
                        log.d("CHECK_REMOTE", "update $update")

                        val r:MutableList<BlockUrlDb> = mutableListOf()
                        for (blockUrl in downloadBlock.blockList)
                        {
                            // Every URL in the downloaded list gets a generated id. An empty list
                            // still calls insertAll, with no rows.
                            r.add(BlockUrlDb(url = blockUrl))
                        }
                        blockUrlDao.insertAll(r)
                    }

                    crashlytics.logEvent("endPoint", mapOf("downloadBlock" to mapOf("result" to "success")))
                    // The count is reset only on this stored-download path; the previous value
                    // returned by getAndSet is ignored.
                    failureCount.getAndSet(0)
                }
                else {
                    crashlytics.logEvent("endPoint", mapOf("downloadBlock" to mapOf("result" to "failure null")))
                    // A 2xx response with no body, such as a 204, counts as a failure and takes
                    // the same startLoop path as an error code.
                    startLoop()
                }

            } else {
                // The event text joins status code and message, so a 404 with message Not Found is
                // logged as "failure 404 Not Found".
                crashlytics.logEvent("endPoint", mapOf("downloadBlock" to mapOf("result" to "failure ${remoteResult.raw().code} ${remoteResult.raw().message}")))

                // Remote is reachable, but returned an error response
                startLoop()
            }

        } catch (e: Exception) {
            // A cancelled sync ends here; it is not a failure to retry.
            if (e is CancellationException) throw e
            // The exception is recorded and the event is logged before startLoop is called, so
            // both reports exist even if the retry loop fails.
            crashlytics.recordException(e)

            crashlytics.logEvent("endPoint", mapOf("downloadBlock" to mapOf("result" to "exception ${e.message}")))
            startLoop()
        }
    }

    override suspend fun retry() {
        checkRemote()
    }
}
