package qn

/**
 * The app's logger under the name this package's callers use.
 */
typealias Logger2 = app.logging.Logger
