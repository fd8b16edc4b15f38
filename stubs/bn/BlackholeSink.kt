// Bridge: okio's blackhole sink, usable both as the copied bn.Sink and as okio.Sink.
package bn

import okio.Timeout

class BlackholeSink : Sink, okio.Sink {
    private val sink = okio.blackholeSink()

    override fun write(source: Buffer, byteCount: Long) = sink.write(source, byteCount)

    override fun flush() = sink.flush()

    override fun timeout(): Timeout = sink.timeout()

    override fun close() = sink.close()
}
