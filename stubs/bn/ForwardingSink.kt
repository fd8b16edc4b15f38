// Stand-in for okio's ForwardingSink over the copied bn.Sink interface: every call goes on to delegate.
package bn

import java.io.IOException
import okio.Timeout

abstract class ForwardingSink(@get:JvmName("delegate") val delegate: Sink) : Sink {
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) = delegate.write(source, byteCount)

    @Throws(IOException::class)
    override fun flush() = delegate.flush()

    override fun timeout(): Timeout = delegate.timeout()

    @Throws(IOException::class)
    override fun close() = delegate.close()

    override fun toString() = "${javaClass.simpleName}($delegate)"
}
