// Stand-in for AppMetrica's response body source (not served): the connection's input stream.
package io.appmetrica.analytics.network.impl

import java.io.InputStream
import java.util.concurrent.Callable
import javax.net.ssl.HttpsURLConnection

class ResponseBodyTask(private val connection: HttpsURLConnection) : Callable<InputStream?> {
    override fun call(): InputStream? = connection.inputStream
}
