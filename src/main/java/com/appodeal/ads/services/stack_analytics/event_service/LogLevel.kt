/*
 * Log verbosity levels. Parsing must match a constant's exact name, and anything else, including
 * null, gives none.
 */
package com.appodeal.ads.services.stack_analytics.event_service

enum class LogLevel(val value: Int) {

    none(0),
    debug(1),
    verbose(2);

    object LogLevelParser {
        fun parse(value: String?): LogLevel = entries.find { it.name == value } ?: none
    }
}
