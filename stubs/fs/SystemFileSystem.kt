// Bridge: fs.SystemFileSystem is okhttp's FileSystem.SYSTEM behind the copied fs.FileSystem interface.
package fs

import java.io.File
import okio.Sink
import okio.Source

/**
 * Every file operation passes straight to okhttp's FileSystem.SYSTEM, with its behaviour on
 * missing files.
 */
class SystemFileSystem : FileSystem {
    private val system = okhttp3.internal.io.FileSystem.SYSTEM

    override fun source(file: File): Source = system.source(file)

    override fun sink(file: File): Sink = system.sink(file)

    override fun appendingSink(file: File): Sink = system.appendingSink(file)

    override fun delete(file: File) = system.delete(file)

    override fun rename(source: File, target: File) = system.rename(source, target)

    override fun exists(file: File): Boolean = system.exists(file)

    override fun size(file: File): Long = system.size(file)

    override fun deleteContents(directory: File) = system.deleteContents(directory)

    override fun toString() = "FileSystem.SYSTEM"
}
