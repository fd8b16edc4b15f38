// Stand-in for AppLovin's copy of the player's AnalyticsListener (not served); a_2 is its event time.
package com.applovin.exoplayer2.a

interface b_2 {
    open class a_2
}
