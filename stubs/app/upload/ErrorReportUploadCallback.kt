// Stand-in for the Facebook SDK's report upload callback (not served): once the upload succeeds, the
// sent report files are deleted.
package app.upload

import app.reports.ErrorReport
import com.facebook.GraphRequest

class ErrorReportUploadCallback(@JvmField val reports: List<ErrorReport>, @JvmField val kind: Int) : GraphRequest.Callback {
    override fun onCompleted(response: GraphRequest.Response) {
        if (response.error == null) {
            for (report in reports) {
                report.file.delete()
            }
        }
    }
}
