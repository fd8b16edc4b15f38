// Bridge: io.sentry.cache.b_2 is Sentry's CacheUtils (package-private there, reached from its own package).
package io.sentry.cache

import io.sentry.SentryOptions

object b_2 {
    @JvmStatic
    fun a(options: SentryOptions, dirName: String, fileName: String) = CacheUtils.delete(options, dirName, fileName)

    @JvmStatic
    fun d(options: SentryOptions, entity: Any?, dirName: String, fileName: String) =
        CacheUtils.store(options, requireNotNull(entity), dirName, fileName)
}
