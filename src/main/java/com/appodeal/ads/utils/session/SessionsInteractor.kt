/*
 * Exposes session tracking as a process-wide singleton that forwards each call to one
 * SessionManager. That manager is built with a Default-dispatcher scope, ContextProvider, and
 * storage over AppStorage. Most calls go to the manager's tracker, while observe and currentState
 * go to the manager itself.
 */
package com.appodeal.ads.utils.session

import com.appodeal.ads.context.ContextProvider
import com.appodeal.ads.modules.common.internal.context.ActivityProvider
import com.appodeal.ads.storage.AppStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

internal object SessionsInteractor : SessionsInteractorApi {

    /**
     * Built when the object is first accessed, so every caller shares this manager and its state.
     */
    val sessionManager: SessionManager =
        SessionManager(
            CoroutineScope(Dispatchers.Default),
            ContextProvider,
            SessionStorageHolder(SessionStorage(AppStorage)),
        )

    override fun observe(lifecycleCallback: ActivityProvider.LifecycleCallback) {
        sessionManager.observe(lifecycleCallback)
    }

    /**
     * Returns the tracker's flow itself, so collectors see later count changes.
     */
    override fun sessionCount(): StateFlow<Int> = sessionManager.tracker.sessionCount()

    override fun start() {
        sessionManager.tracker.start()
    }

    override fun currentState(): SessionsState? = sessionManager.currentState()

    override fun elapsedTime(): Long = sessionManager.tracker.elapsedTime()

    override fun elapsedTimeFlow(): StateFlow<Long> = sessionManager.tracker.elapsedTimeFlow()

    override fun stop() {
        sessionManager.tracker.stop()
    }

    override fun reset() {
        sessionManager.tracker.reset()
    }

    override fun restore(jsonObject: JSONObject) {
        sessionManager.tracker.restore(jsonObject)
    }
}
