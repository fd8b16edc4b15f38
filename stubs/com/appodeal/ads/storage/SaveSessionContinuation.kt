// Stand-in for the Appodeal SDK's session save (not served): writes the session under the keys
// that SessionStateLoader reads back.
package com.appodeal.ads.storage

import com.appodeal.ads.utils.session.Session

class SaveSessionContinuation(private val storage: KeyValueStorage, private val session: Session) {
    suspend operator fun invoke() {
        storage.getPreferences(KeyValueStorage.StorageType.Default).edit()
            .putString("session_uuid", session.uuid)
            .putLong("session_start_ts", session.startTs)
            .putLong("session_start_ts_m", session.startTsM)
            .putLong("session_uptime", session.uptime)
            .putLong("session_uptime_m", session.uptimeM)
            .apply()
    }
}
