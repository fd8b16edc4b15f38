// Stand-in for Crashlytics' report thread entry (not served).
package reportmodel

class ThreadEntry(@JvmField val name: String?, @JvmField val importance: Int, @JvmField val frames: ReportList?)
