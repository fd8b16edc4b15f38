/*
 * Builds a Retrofit StationApi over OkHttp with short timeouts, header logging sent to the
 * injected Logger, and Gson that keeps nulls; every public method builds a fresh client and proxy.
 */
package network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import app.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory(val log: Logger) {

    fun create(): StationApi = buildApi()

    fun getApi(): StationApi = buildApi()

    /**
     * The base URL is the system property content.server.url, or the content server's own address
     * when it is not set.
     */
    fun buildApi(): StationApi {
        val logInterceptor = HttpLoggingInterceptor(HttpLogAdapter(this)).apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            // Keep the API key out of the logged headers
            redactHeader("X-Key")
        }

        val client = OkHttpClient.Builder().apply {
            // With retries off, a failed connection reaches the caller as an exception instead of
            // a silent second attempt.
            retryOnConnectionFailure(false)
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            // Caps the whole call, so an exchange can fail at 20 s even when connect, write and
            // read each stay under 10 s.
            callTimeout(20, TimeUnit.SECONDS)
            addInterceptor(logInterceptor)
        }.build()

        // serializeNulls makes Gson write null fields as explicit JSON nulls instead of omitting
        // them.
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().serializeNulls().create()
                )
            )
            .baseUrl(System.getProperty("content.server.url", "https://api.media-portal.example"))
            .build()
            .create(StationApi::class.java)
    }

}
