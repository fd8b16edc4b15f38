// Stand-in for the Facebook SDK's activity payloads (not served): the JSON of an activity holds the
// values it is given.
package events

import android.content.Context
import org.json.JSONObject

object ActivityPayloads {
    @JvmField
    val typeNames: Map<ActivityType, String> = ActivityType.values().associateWith { it.name }

    enum class ActivityType {
        MOBILE_INSTALL_EVENT
    }

    @JvmStatic
    fun build(
        type: ActivityType,
        attributionIdentifiers: Any?,
        anonymousId: String?,
        trackingFlag: Boolean,
        context: Context
    ): JSONObject {
        val json = JSONObject()
        json.put("activityType", typeNames[type])
        json.put("anonymousId", anonymousId)
        json.put("trackingFlag", trackingFlag)
        return json
    }
}
