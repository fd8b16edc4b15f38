// Stand-in for the Appodeal SDK's session storage (not served): the app storage it reads, and the
// parser of one stored session.
package com.appodeal.ads.utils.session

import com.appodeal.ads.storage.AppStorage
import org.json.JSONObject

class SessionStorage(val appStorage: AppStorage) {
    companion object {
        fun parseSession(json: JSONObject): Session? = runCatching {
            Session(
                json.getInt("session_id"),
                json.getString("session_uuid"),
                json.getLong("session_start_ts"),
                json.getLong("session_start_ts_m"),
                json.getLong("session_uptime"),
                json.getLong("session_uptime_m"),
                0L,
                0L,
                0L,
            )
        }.getOrNull()
    }
}
