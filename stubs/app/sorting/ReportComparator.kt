// Stand-in for the Facebook SDK's report ordering (not served): newest report first.
package app.sorting

import app.reports.ErrorReport

class ReportComparator(@JvmField val kind: Int) : Comparator<ErrorReport> {
    override fun compare(first: ErrorReport, second: ErrorReport): Int =
        compareValues(second.timestamp, first.timestamp)
}
