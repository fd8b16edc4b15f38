/*
 * Persists the new launch's app times as longs in the default preferences with a non-blocking
 * apply, then hands the session to SaveSessionContinuation on the key-value storage's own scope.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.storage.KeyValueStorage
import com.appodeal.ads.storage.SaveSessionContinuation
import kotlinx.coroutines.launch

internal class SaveSessionStateContinuation(
    private val holder: SessionStorageHolder,
    private val appTimes: AppTimes,
    private val session: Session,
) {

    suspend operator fun invoke() {
        val appStorage = holder.storage

        appStorage.appStorage.keyValueStorage.getPreferences(KeyValueStorage.StorageType.Default).edit()
            .putLong("app_uptime", appTimes.appUptime)
            .putLong("app_uptime_m", appTimes.appUptimeM)
            .putLong("session_id", appTimes.sessionId.toLong())
            .apply()

        val keyValueStorage = holder.storage.appStorage.keyValueStorage

        // The job is not joined, so invoke returns once it is launched and a failure inside it
        // never reaches the caller.
        keyValueStorage.scope().launch {
            SaveSessionContinuation(storage = keyValueStorage, session = session)()
        }
    }
}
