// Stand-in for the Appodeal SDK's network errors (not served).
package com.appodeal.ads.network

sealed class HttpError(message: String) : Exception(message) {
    object TimeoutError : HttpError("Request timed out")
}
