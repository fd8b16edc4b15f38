// Stand-in for Crashlytics' build id entry of a report (not served).
package report

class BuildIdInfo(@JvmField val arch: String?, @JvmField val libraryName: String?, @JvmField val buildId: String?)
