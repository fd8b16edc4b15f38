// Stand-in for AppMetrica's network call interface (not served).
package io.appmetrica.analytics.network.internal

interface Call {
    fun execute(): Response
}
