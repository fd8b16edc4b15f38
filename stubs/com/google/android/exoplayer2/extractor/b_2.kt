// Bridge: b_2.a is the player's default ExtractorsFactory.createExtractors(Uri, Map), which the
// shrinker moved out of the interface: the factory's extractors, whatever the URI and headers.
package com.google.android.exoplayer2.extractor

import android.net.Uri

object b_2 {
    @JvmStatic
    fun a(factory: ExtractorsFactory, uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        factory.createExtractors()

    /** The same for callers that hold the uri and headers as nullable, untyped values. */
    @JvmStatic
    @JvmName("aAny")
    fun a(factory: ExtractorsFactory, uri: Uri?, map: Map<*, *>?): Array<Extractor> =
        factory.createExtractors()
}
