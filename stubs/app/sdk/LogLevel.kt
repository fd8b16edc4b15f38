// Stand-in for the Facebook SDK's LoggingBehavior (not served).
package app.sdk

enum class LogLevel {
    APP_EVENTS
}
