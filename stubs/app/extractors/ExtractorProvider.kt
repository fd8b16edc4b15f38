// Stand-in for a player's extractors factory as the code calls it: extractors for a uri and its response headers.
package app.extractors

import android.net.Uri

interface ExtractorProvider {
    fun createExtractors(uri: Uri, map: Map<*, *>): Array<Extractor>
}
