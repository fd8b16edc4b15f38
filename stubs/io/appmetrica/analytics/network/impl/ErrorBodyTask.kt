// Stand-in for AppMetrica's error body source (not served): the connection's error stream.
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import java.util.concurrent.Callable
import javax.net.ssl.HttpsURLConnection

class ErrorBodyTask(private val connection: HttpsURLConnection) : Callable<InputStream?> {
    override fun call(): InputStream? = connection.errorStream
}
