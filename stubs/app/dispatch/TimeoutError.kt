// Bridge: app.dispatch.TimeoutError is media3's ExoTimeoutException.
package app.dispatch

typealias TimeoutError = androidx.media3.exoplayer.ExoTimeoutException
