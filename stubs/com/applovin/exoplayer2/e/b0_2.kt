// Stand-in for AppLovin's copy of the player's ExtractorsFactory defaults (not served).
package com.applovin.exoplayer2.e

import android.net.Uri

object b0_2 {
    /** The uri and the response headers are not used: the factory's own extractor set. */
    @JvmStatic
    fun a(factory: l_2, uri: Uri?, map: Map<*, *>?): Array<h_2> = factory.createExtractors_2()
}
