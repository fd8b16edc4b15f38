// Stand-in for an extractor of a bundled player copy (not served).
package app.formats

import app.extract.Extractor

open class FormatExtractor : Extractor
