// Stand-in for a player copy's progressive download task (not served): the listener its progress goes to.
package download

open class DownloadTask {
    @JvmField
    var listener: Any? = null
}
