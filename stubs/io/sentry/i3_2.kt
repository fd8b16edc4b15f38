// Bridge: i3_2 is Sentry's SentryOptions under its shrunk name.
package io.sentry

typealias i3_2 = SentryOptions
