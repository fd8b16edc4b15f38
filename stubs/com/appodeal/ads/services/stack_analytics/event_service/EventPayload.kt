// Stand-in for the Appodeal stack analytics event payload (not served): the event's fields, and
// their serializable form that the store writes to its data column.
package com.appodeal.ads.services.stack_analytics.event_service

import java.io.Serializable

class EventPayload(val data: Map<String, Any?>) {
    fun toSerializable(): Serializable = HashMap(data)
}
