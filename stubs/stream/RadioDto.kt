// Bridge: stream.RadioDto is okio's Source (fs.FileSystem.source returns it).
package stream

typealias RadioDto = okio.Source
