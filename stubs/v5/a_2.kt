// Bridge to Glide's DiskCache under its shrunk name: e = get, c = put, d = clear. The shrunk
// interface has no delete, so delete removes nothing.
package v5

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

interface a_2 : DiskCache {
    fun e(key: Key): File?

    fun c(key: Key, value: DiskCache.Writer)

    fun d()

    override fun get(key: Key): File? = e(key)

    override fun put(key: Key, writer: DiskCache.Writer) = c(key, writer)

    override fun clear() = d()

    override fun delete(key: Key) {}
}
