package app.logging

/**
 * Discards every message, for use wherever a Logger is required but no output is wanted.
 */
class NoOpLogger : Logger {
	override fun log(tag: String, text: String) {
	}
}
