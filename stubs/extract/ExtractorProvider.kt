// Stand-in for the extractor factory of a bundled player copy (not served).
package extract

import android.net.Uri

interface ExtractorProvider {
    fun createExtractors(uri: Uri?, map: Map<*, *>?): Array<TrackExtractor>
}
