// Stand-in for AppLovin's copy of the player's subtitle output buffer (not served).
package com.applovin.exoplayer2.i

open class k_2 : com.applovin.exoplayer2.c.i_2()
