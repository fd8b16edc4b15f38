// Stand-in for the content server (https://api.media-portal.example) that network/StationApi calls: serves GET api/v1/config, playlist, block, radio and update from the JSON files beside this file.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Each endpoint answers with its JSON file: config.json, playlist.json, block.json, radio.json and
 * update.json. The files are read from [dataDir] when one is given, otherwise from the folder
 * stubs/server under the working directory. A file that is missing gives 404, so a test can serve
 * its own folder, with or without a given endpoint.
 *
 * A request must carry the five headers that StationApi sends (app, date, X-Key, content-type,
 * Connection); one without them gets 400.
 */
class ContentServer(private val dataDir: File? = null) {

    private var server: HttpServer? = null

    /**
     * Every request that reached the server, oldest first, as "GET /api/v1/config 200".
     */
    val requests: MutableList<String> = Collections.synchronizedList(mutableListOf())

    val port: Int
        get() = server!!.address.port

    /**
     * The address to give the app as the system property content.server.url.
     */
    val baseUrl: String
        get() = "http://127.0.0.1:$port/"

    /**
     * Port 0 takes any free port; [port] then tells which one.
     */
    fun start(port: Int = 0): ContentServer {
        val httpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        httpServer.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        httpServer.start()
        server = httpServer
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val file = ENDPOINTS[path.trimEnd('/')]
        val missing = HEADERS.filter { exchange.requestHeaders.getFirst(it).isNullOrEmpty() }
        val body = if (file != null) read(file) else null
        val status = when {
            exchange.requestMethod != "GET" -> 405
            file == null -> 404
            missing.isNotEmpty() -> 400
            body == null -> 404
            else -> 200
        }
        requests.add("${exchange.requestMethod} $path $status")
        val answer = if (status == 200) body!! else when (status) {
            400 -> "{\"error\":\"missing headers: ${missing.joinToString()}\"}"
            405 -> "{\"error\":\"method not allowed\"}"
            else -> "{\"error\":\"not found\"}"
        }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, answer.size.toLong())
        exchange.responseBody.write(answer)
    }

    private fun read(name: String): ByteArray? {
        val dir = dataDir ?: File(DEFAULT_DIR)
        return File(dir, name).takeIf { it.isFile }?.readBytes()
    }

    companion object {
        const val DEFAULT_DIR = "stubs/server"

        private val ENDPOINTS = mapOf(
            "/api/v1/config" to "config.json",
            "/api/v1/playlist" to "playlist.json",
            "/api/v1/block" to "block.json",
            "/api/v1/radio" to "radio.json",
            "/api/v1/update" to "update.json",
        )

        private val HEADERS = listOf("app", "date", "X-Key", "content-type", "Connection")

        /**
         * Arguments: the port (8080 when not given) and, optionally, the folder of the JSON files.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toInt() ?: 8080
            val server = ContentServer(args.getOrNull(1)?.let { File(it) }).start(port)
            println("Content server at ${server.baseUrl} (set -Dcontent.server.url=${server.baseUrl})")
        }
    }
}
