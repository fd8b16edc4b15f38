// Stand-in for AppMetrica's identifier service failure (not served).
package io.appmetrica.analytics.identifiers.impl

open class g_2(message: String) : Exception(message)
