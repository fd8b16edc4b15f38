// Stand-in for the Facebook SDK's InstrumentUtility (not served): there is no report folder, and
// reports handed over for sending reach no server, so the callback hears that they failed.
package app.instrument

import com.facebook.GraphRequest
import org.json.JSONArray
import java.io.File

object ErrorReportStore {
    @JvmStatic
    fun reportDirectory(): File? = null

    @JvmStatic
    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        GraphRequest(null, key, null, app.sdk.HttpMethod.POST, callback).d()
    }
}
