/*
 * Declares the file operations that callers perform through okio Source and Sink instead of
 * touching files directly, along with existence, size, rename and deletion. SYSTEM is one shared
 * default instance.
 */
package fs

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import okio.Sink
import okio.Source

/** Abstraction over file access. */
interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    @Throws(IOException::class)
    fun delete(file: File)

    @Throws(IOException::class)
    fun rename(source: File, target: File)

    fun exists(file: File): Boolean

    fun size(file: File): Long

    @Throws(IOException::class)
    fun deleteContents(directory: File)

    companion object {
        // Built once when the companion object is initialised; @JvmField exposes it to Java as a
        // static field.
        @JvmField
        val SYSTEM = SystemFileSystem()
    }
}
