/*
 * A callable that fills a JSON builder from its data, with kind choosing the shape. Kind 0 treats
 * data as a list of events and writes them into an array builder. Any other kind treats data as
 * session data for an object builder.
 */
package com.appodeal.ads.services.stack_analytics.event_service

import com.appodeal.ads.ext.JsonArrayBuilder
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.utils.session.SessionData
import org.json.JSONObject

internal class JsonBuilderAction(
    private val data: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (kind) {
            // Each event's payload data becomes its own JSONObject. A data or target of the wrong
            // type throws ClassCastException.
            0 -> (target as JsonArrayBuilder).putValues((data as List<RequestEvent>).map { e -> JSONObject(e.payload.data) })
            else -> {
                val builder = (target as JsonObjectBuilder)
                val session = data as SessionData

                builder.hasValue("session_uuid", session.uuid)
                builder.hasValue("session_id", session.id)
                builder.hasValue("session_uptime", session.uptime)
                builder.hasValue("session_uptime_m", session.uptimeM)
                builder.hasValue("session_start_ts", session.startTs)
                builder.hasValue("session_start_ts_m", session.startTsM)
            }
        }
    }
}
