/*
 * Passes every OkHttp logging line to the factory's Logger under one fixed tag.
 */
package network

import okhttp3.logging.HttpLoggingInterceptor

class HttpLogAdapter(val factory: ApiServiceFactory) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        factory.log.d("LOG_TAG", message)
    }
}
