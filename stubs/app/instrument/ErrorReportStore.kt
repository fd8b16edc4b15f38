// Stand-in for the Facebook SDK's InstrumentUtility (not served): there is no report folder, and
// reports handed over for sending are kept in [sentReports].
package app.instrument

import com.facebook.GraphRequest
import org.json.JSONArray
import java.io.File

object ErrorReportStore {
    @JvmField
    val sentReports: MutableList<Pair<String, JSONArray>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun reportDirectory(): File? = null

    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        sentReports.add(Pair(key, reports))
        GraphRequest(null, key, null, app.sdk.HttpMethod.POST, callback).d()
    }
}
