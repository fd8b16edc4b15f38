// Stand-in for the extractor type of a bundled player copy (not served).
package app.extract

interface Extractor
