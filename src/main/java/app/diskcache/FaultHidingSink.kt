/*
 * Wraps a sink so that an IOException from write, flush or close is caught, passed to onException
 * and never rethrown. Once failed is set, every method returns early, so onException runs at most
 * once.
 */
package app.diskcache

import bn.Buffer
import bn.ForwardingSink
import bn.Sink
import java.io.IOException

   class FaultHidingSink(delegate: Sink, val onException: (IOException) -> Unit) : ForwardingSink(delegate) {
    var failed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (failed) {
            // The bytes are still consumed, so the caller's buffer drains as if the write had
            // worked.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun flush() {
        if (failed) return  // Don't throw an exception.
        try {
            super.flush()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }

    override fun close() {
        if (failed) return  // Don't throw an exception.
        try {
            super.close()
        } catch (e: IOException) {
            failed = true
            onException(e)
        }
    }
}
