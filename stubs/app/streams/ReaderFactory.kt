// Bridge: app.streams.ReaderFactory is media3's DefaultTsPayloadReaderFactory.
package app.streams

typealias ReaderFactory = androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory
