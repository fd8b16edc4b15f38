/*
 * Runs one maintenance pass on the cache while holding its lock: it trims the cache to size, then
 * rebuilds the journal when required, and records IO failures as flags instead of throwing.
 * runOnce returns -1 on every path.
 */
package app.diskcache

import bn.BlackholeSink
import bn.p_2
import java.io.IOException
import okhttp3.internal.concurrent.Task

class CleanupTask(val cache: AdManager, name: String): Task(name, true) {
    override fun runOnce(): Long {
        synchronized(cache) {
            if (!cache.isEnabled || cache.closed) {
                return -1
            }
            try {
                cache.trimToSize()
            } catch (_: IOException) {
                // A failed trim does not stop the journal step below.
                cache.hasIoError = true
            }
            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    cache.operationCount = 0
                }
            } catch (_: IOException) {
                cache.hasWriteError = true
                cache.journalWriter = p_2.b(BlackholeSink())
            }
        }
        return -1
    }

}
