// Stand-in for the state of okhttp's DiskLruCache that the copied cleanup task and journal-fault
// handler touch (okhttp keeps these members private, so the real class cannot be handed on to).
package app.diskcache

import java.io.IOException
import okio.BufferedSink

abstract class AdManager {
    @JvmField var isEnabled = false
    @JvmField var closed = false
    @JvmField var hasIoError = false
    @JvmField var hasWriteError = false
    @JvmField var needsRebuild = false
    @JvmField var operationCount = 0
    @JvmField var journalWriter: BufferedSink? = null

    @Throws(IOException::class)
    abstract fun trimToSize()

    abstract fun journalRebuildRequired(): Boolean

    @Throws(IOException::class)
    abstract fun rebuildJournal()
}
