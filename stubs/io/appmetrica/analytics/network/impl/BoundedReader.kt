// Stand-in for AppMetrica's bounded body reader (not served): reads at most maxSize bytes of the
// stream that the task opens; a stream that cannot be opened reads as empty.
package io.appmetrica.analytics.network.impl

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.Callable

object BoundedReader {
    fun readLimited(maxSize: Int, task: Callable<InputStream?>): ByteArray {
        val stream = runCatching { task.call() }.getOrNull() ?: return ByteArray(0)
        return stream.use {
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (out.size() < maxSize) {
                val read = it.read(buffer, 0, minOf(buffer.size, maxSize - out.size()))
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            out.toByteArray()
        }
    }
}
