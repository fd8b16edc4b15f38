// Stand-in for the Facebook SDK's error report (not served): a report file's text and when it was written.
package app.reports

import java.io.File

class ErrorReport(@JvmField val file: File) {
    @JvmField
    val message: String? = file.takeIf { it.isFile }?.readText()?.takeIf { it.isNotBlank() }

    @JvmField
    val timestamp: Long? = file.lastModified().takeIf { it > 0L }

    override fun toString(): String = message ?: ""
}
