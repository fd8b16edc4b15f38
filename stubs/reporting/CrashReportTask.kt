// Stand-in for the Facebook SDK's crash report feature callback (not served): crash reports stay off.
package reporting

import com.facebook.internal.e_2

class CrashReportTask(@JvmField val kind: Int) : e_2.a_2 {
    override fun h(enabled: Boolean) {
    }
}
