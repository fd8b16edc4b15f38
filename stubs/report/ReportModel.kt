// Stand-in for a Crashlytics report (not served).
package report

open class ReportModel
