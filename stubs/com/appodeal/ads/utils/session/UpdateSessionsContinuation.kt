// Stand-in for the Appodeal SDK's session list save (not served): writes the sessions under
// "sessions_array", in the fields SessionStorage.parseSession reads.
package com.appodeal.ads.utils.session

import com.appodeal.ads.storage.KeyValueStorage
import org.json.JSONArray
import org.json.JSONObject

class UpdateSessionsContinuation(private val holder: SessionStorageHolder, private val sessions: List<Session>) {
    suspend operator fun invoke() {
        val array = JSONArray()
        sessions.forEach { session ->
            array.put(
                JSONObject()
                    .put("session_id", session.id)
                    .put("session_uuid", session.uuid)
                    .put("session_start_ts", session.startTs)
                    .put("session_start_ts_m", session.startTsM)
                    .put("session_uptime", session.uptime)
                    .put("session_uptime_m", session.uptimeM)
            )
        }
        holder.storage.appStorage.keyValueStorage.getPreferences(KeyValueStorage.StorageType.Default).edit()
            .putString("sessions_array", array.toString())
            .apply()
    }
}
