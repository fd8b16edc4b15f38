// Stand-in for the Facebook SDK's ANR report feature callback (not served): ANR reports stay off.
package reporting

import com.facebook.internal.e_2

class AnrReportTask(@JvmField val kind: Int) : e_2.a_2 {
    override fun h(enabled: Boolean) {
    }
}
