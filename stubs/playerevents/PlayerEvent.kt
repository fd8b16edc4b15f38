// Bridge: PlayerEvent is media3's CueGroup under the name this code uses.
package playerevents

typealias PlayerEvent = androidx.media3.common.text.CueGroup
