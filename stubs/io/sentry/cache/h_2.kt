// Bridge: io.sentry.cache.h_2 is Sentry's PersistingScopeObserver: a is its options (private in the served class).
package io.sentry.cache

import io.sentry.SentryOptions

open class h_2(@JvmField val a: SentryOptions)
