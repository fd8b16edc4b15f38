// Stand-in for a player's extractors factory as the code calls it: extractors for a uri and its response headers.
package app.extractors

import android.net.Uri
import androidx.media3.extractor.Extractor

interface ExtractorProvider {
    fun createExtractors(uri: Uri, map: Map<*, *>): Array<Extractor>
}
