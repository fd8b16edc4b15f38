// Stand-in for the Appodeal SDK's HTTP client (not served): Json.enqueue sends the body to the
// url with HttpURLConnection and parses the answer with the given parser.
package com.appodeal.ads.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

object HttpClient {
    enum class Method { GET, POST }

    object Json {
        fun enqueue(
            method: Method,
            url: String,
            body: ByteArray?,
            parser: (ByteArray?) -> JSONObject?,
            timeoutMs: Long
        ): Result<JSONObject> = runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method.name
                connection.connectTimeout = timeoutMs.toInt()
                connection.readTimeout = timeoutMs.toInt()
                connection.setRequestProperty("Content-Type", "application/json")
                if (body != null && method == Method.POST) {
                    connection.doOutput = true
                    connection.outputStream.use { it.write(body) }
                }
                val code = connection.responseCode
                if (code !in 200..299) throw IOException("HTTP $code")
                val answer = connection.inputStream.use { it.readBytes() }
                parser(answer) ?: throw IOException("Empty response")
            } finally {
                connection.disconnect()
            }
        }
    }
}
