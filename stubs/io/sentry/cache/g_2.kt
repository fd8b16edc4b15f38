// Stand-in for Sentry's PersistingOptionsObserver under its name io.sentry.cache.g_2 (the served class is final and keeps its options private): a is its options, i stores a value in the options cache.
package io.sentry.cache

import io.sentry.SentryOptions

open class g_2(@JvmField val a: SentryOptions) {
    fun <T : Any> i(entity: T, fileName: String) = CacheUtils.store(a, entity, ".options-cache", fileName)
}
