// Stand-in for AppLovin's copy of the player's LoadEventInfo (not served).
package com.applovin.exoplayer2.h

open class j_2
