// Stand-in for AppMetrica's network client settings (not served): a null setting leaves the
// connection's default.
package io.appmetrica.analytics.network.internal

import javax.net.ssl.SSLSocketFactory

class NetworkClient(
    val maxResponseSize: Int,
    val readTimeout: Int? = null,
    val connectTimeout: Int? = null,
    val useCaches: Boolean? = null,
    val instanceFollowRedirects: Boolean? = null,
    val sslSocketFactory: SSLSocketFactory? = null,
)
