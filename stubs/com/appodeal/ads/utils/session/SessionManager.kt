// Stand-in for the Appodeal SDK's sessions manager (not served): the lifecycle callbacks it is
// given, a session time tracker, and the sessions state, which starts as one fresh app session.
package com.appodeal.ads.utils.session

import android.os.SystemClock
import com.appodeal.ads.context.ContextProvider
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

class SessionManager(
    val scope: CoroutineScope,
    val contextProvider: ContextProvider,
    val storageHolder: SessionStorageHolder,
) {
    val tracker = Tracker()
    private val callbacks = CopyOnWriteArrayList<ActivityProvider.LifecycleCallback>()

    private val state: MutableStateFlow<SessionsState> by lazy {
        val now = System.currentTimeMillis()
        val nowM = SystemClock.elapsedRealtime()
        MutableStateFlow(
            SessionsState(
                AppTimes(0L, 0L, now, 0),
                Session(0, UUID.randomUUID().toString(), now, nowM, 0L, 0L, now, nowM, 0L),
                emptyList(),
            )
        )
    }

    fun observe(callback: ActivityProvider.LifecycleCallback) {
        callbacks.add(callback)
    }

    fun currentState(): SessionsState? = state.value

    fun sessionFlow(): MutableStateFlow<SessionsState> = state

    /** Counts started sessions and adds up the time between each start and stop. */
    class Tracker {
        private val count = MutableStateFlow(0)
        private val elapsed = MutableStateFlow(0L)
        private var startedAt: Long? = null

        fun sessionCount(): StateFlow<Int> = count

        @Synchronized
        fun start() {
            if (startedAt == null) {
                startedAt = SystemClock.elapsedRealtime()
                count.value = count.value + 1
            }
        }

        @Synchronized
        fun stop() {
            startedAt?.let { elapsed.value = elapsed.value + (SystemClock.elapsedRealtime() - it) }
            startedAt = null
        }

        @Synchronized
        fun elapsedTime(): Long = elapsed.value + (startedAt?.let { SystemClock.elapsedRealtime() - it } ?: 0L)

        fun elapsedTimeFlow(): StateFlow<Long> = elapsed

        @Synchronized
        fun reset() {
            elapsed.value = 0L
            startedAt = null
        }

        @Synchronized
        fun restore(json: JSONObject) {
            elapsed.value = json.optLong("session_uptime", elapsed.value)
        }
    }
}
