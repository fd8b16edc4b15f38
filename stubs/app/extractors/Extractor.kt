// Bridge: app.extractors.Extractor is media3's Extractor.
package app.extractors

typealias Extractor = androidx.media3.extractor.Extractor
