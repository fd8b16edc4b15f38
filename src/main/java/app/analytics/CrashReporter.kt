package app.analytics

/**
 * The app's crash and event reporter under the name this package's callers use.
 */
typealias CrashReporter = app.logging.Crashlytics
