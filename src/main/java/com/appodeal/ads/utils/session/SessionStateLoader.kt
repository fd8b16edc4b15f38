/*
 * Builds the sessions state for a new app launch from the default preferences. It restores or
 * seeds app times, rebuilds the session left open at the last stop, merges it with the stored
 * history, and opens a fresh session. The state is returned at once in a MutableStateFlow, while
 * SaveSessionStateContinuation persists it on a separate IO coroutine. Every read finishes before
 * that write starts, so the reads see the previous launch's values.
 */
package com.appodeal.ads.utils.session

import android.os.SystemClock
import com.appodeal.ads.ext.asList
import com.appodeal.ads.ext.logInternal
import com.appodeal.ads.storage.KeyValueStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

internal class SessionStateLoader(
    private val holder: SessionManager,
) {

    operator fun invoke(): MutableStateFlow<SessionsState> {
        val state: SessionsState
        val storageHolder = holder.storageHolder
        // The tracker's current session count caps how many past sessions are kept.
        val count = holder.tracker.sessionCount().value
        val sessionStorage = storageHolder.storage
        val keyValueStorage = sessionStorage.appStorage.keyValueStorage
        val storageType = KeyValueStorage.StorageType.Default

        // Application times of previous launches, or fresh ones stored on the very first launch
        val launchTime: Long? =
            if (!keyValueStorage.getPreferences(storageType).contains("first_ad_session_launch_time")) {
                null
            } else {
                keyValueStorage.getPreferences(storageType).getLong("first_ad_session_launch_time", 0L)
            }
        val storedAppTimes = if (launchTime != null) {
            val sessionId = keyValueStorage.getPreferences(storageType).getLong("session_id", 0L).toInt()
            val appUptime = keyValueStorage.getPreferences(storageType).getLong("app_uptime", 0L)
            val appUptimeM = keyValueStorage.getPreferences(storageType).getLong("app_uptime_m", 0L)
            AppTimes(appUptime, appUptimeM, launchTime, sessionId)
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            keyValueStorage.getPreferences(storageType).edit()
                .putLong("first_ad_session_launch_time", currentTimeMillis)
                .putLong("session_id", 0L)
                .putLong("app_uptime", 0L)
                .putLong("app_uptime_m", 0L)
                .apply()
            AppTimes(0L, 0L, currentTimeMillis, 0)
        }
        // Each launch takes the next id: a stored 4 gives 5, and a first launch gives 1 from the
        // seeded 0.
        val appTimes = storedAppTimes.copy(sessionId = storedAppTimes.sessionId + 1)
        logInternal("SessionsInteractor", "Initial $appTimes")

        // The session that was active when the app was last stopped, if any
        val sessionUuid = keyValueStorage.getPreferences(storageType).getString("session_uuid", null)
        // A null or blank uuid means no session was open. The restored session reuses the stored
        // session_id, which is the previous launch's id, and its last three fields are 0.
        val lastActiveSession = sessionUuid?.takeUnless { it.isBlank() }?.let { uuid ->
            Session(
                keyValueStorage.getPreferences(storageType).getLong("session_id", 0L).toInt(),
                uuid,
                keyValueStorage.getPreferences(storageType).getLong("session_start_ts", 0L),
                keyValueStorage.getPreferences(storageType).getLong("session_start_ts_m", 0L),
                keyValueStorage.getPreferences(storageType).getLong("session_uptime", 0L),
                keyValueStorage.getPreferences(storageType).getLong("session_uptime_m", 0L),
                0L,
                0L,
                0L,
            )
        }

        // A missing or malformed array makes runCatching yield null, which leads to an empty
        // history rather than an exception. Entries that parseSession rejects are dropped.
        val storedSessions = runCatching {
            val sessionsJson = keyValueStorage.getPreferences(storageType).getString("sessions_array", null)
            val sessionObjects: List<JSONObject> = JSONArray(sessionsJson).asList()
            sessionObjects.mapNotNull { SessionStorage.parseSession(it) }.also {
                logInternal("SessionStorageInteractor", "Sessions list retrieved: $it")
            }
        }.getOrNull()

        // The open session goes after the stored ones, and only the newest count survive: five
        // stored plus one open with a count of 3 keeps the last three of those six.
        val finalSessions =
            (storedSessions ?: emptyList())
                .plus(lastActiveSession?.let { listOf(it) } ?: emptyList())
                .takeLast(count)

        val currentTimeMillis = System.currentTimeMillis()
        val currentElapsedRealtime = SystemClock.elapsedRealtime()
        // The new session starts now, and each of its wall-clock and elapsed-realtime timestamps
        // is passed twice.
        state = SessionsState(
            appTimes = appTimes,
            appSession = Session(
                appTimes.sessionId,
                UUID.randomUUID().toString(),
                currentTimeMillis,
                currentElapsedRealtime,
                0L,
                0L,
                currentTimeMillis,
                currentElapsedRealtime,
                0L,
            ),
            sessions = finalSessions,
        )

        // A fresh scope is made on every call and the job is not joined, so callers can see the
        // state before it is stored.
        val coroutineLauncher = CoroutineScope(Dispatchers.IO)
        coroutineLauncher.launch {
            SaveSessionStateContinuation(storageHolder, state.appTimes, state.appSession)()
        }
        return MutableStateFlow(state)
    }
}
