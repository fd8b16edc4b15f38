/*
 * Byte sink contract: write takes byteCount bytes from a Buffer, alongside flush, close and a
 * timeout, and its I/O calls may throw IOException.
 */
package bn

import java.io.Closeable
import java.io.Flushable
import java.io.IOException
import okio.Timeout

interface Sink : Closeable, Flushable {
    @Throws(IOException::class)
    fun write(source: Buffer, byteCount: Long)

    @Throws(IOException::class)
    override fun flush()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}
