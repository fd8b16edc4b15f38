// Bridge: DeliveryException is the player's ExoPlaybackException under the name this code uses.
package app.dispatch

typealias DeliveryException = com.google.android.exoplayer2.ExoPlaybackException
