// Stand-in for the Facebook SDK's error report file filter (not served): report files are plain files
// in the report folder.
package app.instrument

import java.io.File
import java.io.FileFilter

class ErrorReportFilter(@JvmField val kind: Int) : FileFilter {
    override fun accept(file: File): Boolean = file.isFile
}
