// Bridge: n_2 is Sentry's SentryFrameMetricsCollector under its shrunk name.
package io.sentry.android.core.internal.util

typealias n_2 = SentryFrameMetricsCollector
