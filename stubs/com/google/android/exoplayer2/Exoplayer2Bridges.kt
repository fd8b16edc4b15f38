// Bridges for Player.Listener members exoplayer2 2.19 dropped: onSeekProcessed, whose default did nothing.
package com.google.android.exoplayer2

/** The deprecated onSeekProcessed callback is gone from Player.Listener; its default did nothing. */
fun Player.Listener.onSeekProcessed() = Unit
