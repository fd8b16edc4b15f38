/*
 * Marks the cache as needing a rebuild whenever an IOException is reported.
 */
package app.diskcache

import java.io.IOException

class FaultHandler(val cache: AdManager) : (IOException) -> Unit {
    override fun invoke(it: IOException) {
        cache.needsRebuild = true
    }

}
