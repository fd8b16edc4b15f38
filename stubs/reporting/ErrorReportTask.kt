// Stand-in for the Facebook SDK's error report feature callback (not served): error reports stay off.
package reporting

import com.facebook.internal.e_2

class ErrorReportTask(@JvmField val kind: Int) : e_2.a_2 {
    override fun h(enabled: Boolean) {
    }
}
