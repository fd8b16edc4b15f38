// Stand-in for a player copy's download manager (not served): one active download, its progress and
// the handler that hears of a new content length.
package download

import android.os.Handler

open class DownloadManager {
    open class ActiveDownload(@JvmField var handler: Handler?) {
        @JvmField
        val progress = Progress()

        @JvmField
        var contentLength: Long = -1L
    }

    class Progress {
        @JvmField
        var bytesDownloaded: Long = 0L

        @JvmField
        var percentDownloaded: Float = 0f
    }
}
