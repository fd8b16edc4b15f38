package app.tracking

/**
 * The app's ad and playback event reporter under the name this package's callers use.
 */
typealias AdReporter = app.analytics.AdReporter
