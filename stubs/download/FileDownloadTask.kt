// Stand-in for the Facebook SDK's file download task (not served): nothing is downloaded, so the
// callback is not called.
package download

import java.io.File

open class FileDownloadTask(@JvmField val url: String, @JvmField val destination: File, @JvmField val callback: Callback) {
    interface Callback {
        fun onComplete(file: File)
    }

    fun execute() {
    }
}
