// Stand-in for AppLovin's copy of the player's Consumer (not served).
package com.applovin.exoplayer2.l

fun interface h_2<T> {
    fun accept(t: T)
}
