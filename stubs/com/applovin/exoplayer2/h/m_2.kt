// Stand-in for AppLovin's copy of the player's MediaLoadData (not served).
package com.applovin.exoplayer2.h

open class m_2
