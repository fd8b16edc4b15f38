// Stand-in for AppLovin's copy of the player's Extractor (not served).
package com.applovin.exoplayer2.e

interface h_2
