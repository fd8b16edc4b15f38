/*
 * Acts as a one-argument function whose behaviour is fixed at construction by kind, so one class
 * can be passed wherever an (Any?) -> Unit is expected. The first and second fields carry the data
 * that the chosen branch needs.
 */
package com.appodeal.ads.services.appsflyer.purchasable

import com.appodeal.ads.ObjectBuilderAction
import com.appodeal.ads.ext.JsonObjectBuilder
import com.appodeal.ads.ext.jsonArray
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.services.stack_analytics.event_service.AnalyticsEventSink
import com.appodeal.ads.services.stack_analytics.event_service.JsonBuilderAction
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Two callbacks sharing one class, selected by [kind]:
 * 0 clears the running flags, any other value fills a JSON request body.
 */
class AnalyticsCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        when (kind) {
            // This branch ignores obj. The first field must be an AtomicBoolean and second an
            // AdManager, or the casts throw.
            0 -> {
                (first as AtomicBoolean).set(false)
                (second as AdManager).inProgress.value = false
            }
            else -> {
                // The obj argument must be a JsonObjectBuilder, first a List and second an
                // AnalyticsEventSink.
                val builder = obj as JsonObjectBuilder
                builder.hasArray("events", jsonArray(JsonBuilderAction(first as List<*>, 0)))
                builder.hasObject("appodeal", jsonObject(ObjectBuilderAction(second as AnalyticsEventSink, 3)))
            }
        }
    }
}
