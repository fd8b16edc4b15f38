package qn

/**
 * The app's event reporter, which sends named events with their parameters to the analytics, under
 * the name this package's callers use.
 */
typealias EventTracker = app.logging.Crashlytics
