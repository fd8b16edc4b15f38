// Stand-in for Crashlytics' report with its file (not served).
package reports

import java.io.File

open class ReportWithFile(@JvmField val report: Any?, @JvmField val reportFile: File)
