// Bridge: io.sentry.cache.g_2 is Sentry's PersistingOptionsObserver: a is its options, i stores a value in the options cache (the served class keeps both private).
package io.sentry.cache

import io.sentry.SentryOptions

open class g_2(@JvmField val a: SentryOptions) {
    fun <T : Any> i(entity: T, fileName: String) = CacheUtils.store(a, entity, ".options-cache", fileName)
}
