// Bridge: DecoderStats is the player's DecoderCounters under the name this code uses.
package app.dispatch

typealias DecoderStats = com.google.android.exoplayer2.decoder.DecoderCounters
