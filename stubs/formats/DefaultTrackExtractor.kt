// Stand-in for an extractor of a bundled player copy (not served).
package formats

import extract.TrackExtractor

open class DefaultTrackExtractor : TrackExtractor
