// Stand-in for AppMetrica's "identifier service not found" failure (not served).
package io.appmetrica.analytics.identifiers.impl

class l_2(message: String) : g_2(message)
