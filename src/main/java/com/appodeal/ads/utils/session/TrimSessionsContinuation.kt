package com.appodeal.ads.utils.session

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TrimSessionsContinuation(
    private val sessionsHolder: SessionManager,
) {

    // Keeps only the last [count] sessions in the state and persists the trimmed list
    suspend operator fun invoke(count: Int) {
        val flow = sessionsHolder.sessionFlow()
        // Retries with a fresh state whenever another writer changed the flow between the read and
        // compareAndSet, so concurrent updates are never lost.
        do {
            val state = flow.value
            // Keeps the newest count entries (the whole list if shorter); a negative count throws.
            val sessions = state.sessions.takeLast(count)
            val storageHolder = sessionsHolder.storageHolder
            // Only the list that the compareAndSet commits is persisted.
            val committed = flow.compareAndSet(state, state.copy(sessions = sessions))
            if (committed) CoroutineScope(Dispatchers.IO).launch {
                UpdateSessionsContinuation(storageHolder, sessions)()
            }
        } while (!committed)
    }
}
