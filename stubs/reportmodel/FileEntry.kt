// Stand-in for Crashlytics' report file entry (not served).
package reportmodel

class FileEntry(@JvmField val filename: String?, @JvmField val contents: ByteArray?)
