package app.logging

/**
 * The app's crash and event reporter: named events with their parameters, and caught exceptions.
 * recordException and reportError are one method under two names.
 */
interface Crashlytics {
    fun logEvent(key: String, params: Map<String, Any>)

    fun reportError(throwable: Exception)

    fun recordException(throwable: Exception) = reportError(throwable)
}
