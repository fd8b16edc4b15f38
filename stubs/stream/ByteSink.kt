// Bridge: stream.ByteSink is okio's Sink.
package stream

typealias ByteSink = okio.Sink
