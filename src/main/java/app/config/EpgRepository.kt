/*
 * Implements EpgSource around an EPG DAO, crash and log reporters, a thread-safe string-to-long
 * map and a coroutine Job; retrofit, app and installTime are constructor parameters that are not
 * stored.
 */
package app.config

import app.storage.EpgDao
import app.logging.Crashlytics
import app.logging.Logger
import network.ApiServiceFactory
import app.sources.EpgSource
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

class EpgRepository
    (private val epgDao: EpgDao, private val crashlytics: Crashlytics, private val log: Logger, retrofit: ApiServiceFactory, app: String, installTime: String) : EpgSource {
    private val epgFetchDone: ConcurrentHashMap<String, Long> = ConcurrentHashMap<String, Long>()

    private val backgroundScope: Job = Job()

}
