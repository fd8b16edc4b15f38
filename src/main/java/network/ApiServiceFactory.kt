package network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import logging.Logger2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory(val log: Logger2) {

    /**
     * The declared type is Any, so callers must cast the result to StationApi.
     */
    fun create2(): Any {
        // HEADERS level logs request and response headers but no bodies.
        val logInterceptor = HttpLoggingInterceptor(HttpLogAdapter(this)).apply {
            level = HttpLoggingInterceptor.Level.HEADERS
            // Keep the API key out of the logged headers
            redactHeader("X-Key")
        }

        val client = OkHttpClient.Builder().apply {
            // Failed connections are not retried. callTimeout caps the whole call at 20 seconds,
            // across connect, write and read.
            retryOnConnectionFailure(false)
            connectTimeout(10, TimeUnit.SECONDS)
            writeTimeout(10, TimeUnit.SECONDS)
            readTimeout(10, TimeUnit.SECONDS)
            callTimeout(20, TimeUnit.SECONDS)
            addInterceptor(logInterceptor)
        }.build()

        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().serializeNulls().create()
                )
            )
            .baseUrl("https://api.media-portal.example")
            .build()
            .create(StationApi::class.java)
    }

}
