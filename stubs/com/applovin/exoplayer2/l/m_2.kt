// Stand-in for AppLovin's copy of the player's FlagSet (not served).
package com.applovin.exoplayer2.l

open class m_2
