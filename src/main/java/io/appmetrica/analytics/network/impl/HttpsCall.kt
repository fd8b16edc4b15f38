/*
 * Runs one HTTPS request and reports the outcome as a Response instead of throwing. execute opens
 * the connection, applies headers and client settings through configure, writes the body for POST,
 * then reads the status, headers and both bodies. Any failure along the way becomes the Response's
 * throwable, and the connection is disconnected before returning.
 */
package io.appmetrica.analytics.network.impl

import io.appmetrica.analytics.network.internal.Call
import io.appmetrica.analytics.network.internal.NetworkClient
import io.appmetrica.analytics.network.internal.Request
import io.appmetrica.analytics.network.internal.Response
import java.net.URL
import javax.net.ssl.HttpsURLConnection

internal class HttpsCall @JvmOverloads constructor(
    private val client: NetworkClient,
    private val request: Request,
    private val connectionFactory: UrlConnectionFactory = UrlConnectionFactory()
) : Call {

    override fun execute(): Response {
        // A malformed URL or a failure to open returns an error Response at once; no connection
        // exists yet, so there is nothing to disconnect.
        val conn = runCatching {
            URL(request.url).openConnection()
        }.getOrElse {
            return Response(it)
        }
        if (conn !is HttpsURLConnection) {
            val errorMessage = "Connection created for ${request.url} does not represent https connection"
            return Response(IllegalArgumentException(errorMessage))
        }

        // These defaults stay in the Response if a step throws: code 0, empty bodies, null
        // headers, succeeded false.
        var responseCode = 0
        var responseData = byteArrayOf()
        var headers: Map<String, List<String>>? = null
        var succeeded = false
        var errorData = byteArrayOf()
        var resultThrowable: Throwable? = null

        try {
            conn.configure()

            if (request.method == "POST") {
                // doOutput has to be set before outputStream is requested, or the write is
                // rejected.
                conn.doOutput = true
                conn.outputStream?.use {
                    it.write(request.body)
                    it.flush()
                }
            }
            responseCode = conn.responseCode
            headers = conn.headerFields
            // Both reads are capped at client.maxResponseSize; a throw in either leaves succeeded
            // false, even though the code and headers were already captured.
            responseData = BoundedReader.readLimited(client.maxResponseSize, ResponseBodyTask(conn))
            errorData = BoundedReader.readLimited(client.maxResponseSize, ErrorBodyTask(conn))
            succeeded = true
        } catch (error: Throwable) {
            resultThrowable = error
        }

        try {
            // Disconnect errors are swallowed so they cannot replace the result built above.
            conn.disconnect()
        } catch (_: Throwable) {
            // Intentionally do nothing
        }

        return Response(succeeded, responseCode, responseData, errorData, headers, resultThrowable)
    }

    /**
     * Null client settings leave the connection's defaults untouched; this must run before the
     * body is written or the response read.
     */
    private fun HttpsURLConnection.configure() {
        request.headers.forEach {
            addRequestProperty(it.key, it.value)
        }
        client.readTimeout?.let { readTimeout = it }
        client.connectTimeout?.let { connectTimeout = it }
        client.useCaches?.let { useCaches = it }
        client.instanceFollowRedirects?.let { instanceFollowRedirects = it }
        requestMethod = request.method
        client.sslSocketFactory?.let { sslSocketFactory = it }
    }
}
