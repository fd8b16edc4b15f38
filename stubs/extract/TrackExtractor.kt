// Stand-in for the extractor type of a bundled player copy (not served).
package extract

interface TrackExtractor
