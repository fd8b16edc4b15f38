// Bridge: app.streams.StreamExtractor is media3's TsExtractor.
package app.streams

typealias StreamExtractor = androidx.media3.extractor.ts.TsExtractor
