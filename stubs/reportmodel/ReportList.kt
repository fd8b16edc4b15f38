// Stand-in for Crashlytics' immutable report list (not served).
package reportmodel

class ReportList : ArrayList<Any?>()
