// Bridge: app.analytics.PlayerEventListener is media3's AnalyticsListener.
package app.analytics

typealias PlayerEventListener = androidx.media3.exoplayer.analytics.AnalyticsListener
