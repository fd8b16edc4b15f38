// Bridge: d3_2 is Sentry's SentryLevel under its shrunk name.
package io.sentry

typealias d3_2 = SentryLevel
