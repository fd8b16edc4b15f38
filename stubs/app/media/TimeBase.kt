// Bridge: app.media.TimeBase is media3's TimestampAdjuster.
package app.media

typealias TimeBase = androidx.media3.common.util.TimestampAdjuster
