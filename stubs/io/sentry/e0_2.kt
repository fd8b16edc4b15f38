// Bridge: e0_2 is Sentry's IHub under its shrunk name; its shrunk method f is flush.
package io.sentry

interface e0_2 : IHub {
    fun f(timeoutMillis: Long) = flush(timeoutMillis)
}
