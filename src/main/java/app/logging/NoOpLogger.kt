package app.logging

import app.logger.Logger2

/**
 * Discards every message, for use wherever a Logger2 is required but no output is wanted.
 */
class NoOpLogger : Logger2 {
	override fun log(tag: String, text: String) {
	}
}
