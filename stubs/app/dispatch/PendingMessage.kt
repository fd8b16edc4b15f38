// Bridge: PendingMessage is the player's PlayerMessage under the name this code uses.
package app.dispatch

typealias PendingMessage = com.google.android.exoplayer2.PlayerMessage
