// Stand-in for the extractor factory of a bundled player copy (not served).
package app.extract

import android.net.Uri

interface ExtractorSource {
    fun createDefaultExtractors(): Array<Extractor>

    fun createExtractors(uri: Uri, map: Map<*, *>): Array<Extractor>
}
