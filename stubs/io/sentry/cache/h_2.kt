// Stand-in for Sentry's PersistingScopeObserver under its name io.sentry.cache.h_2 (the served class is final and keeps its options private): a is its options.
package io.sentry.cache

import io.sentry.SentryOptions

open class h_2(@JvmField val a: SentryOptions)
