// Stand-in for the AppMetrica analytics SDK (io.appmetrica.analytics.AppMetrica), which is not served: the events reported to it are kept in memory.
package io.appmetrica.analytics

import android.app.Application
import android.content.Context
import java.util.Collections

object AppMetrica {

    /**
     * One reported event: its name and the value it came with (a String or a Map).
     */
    data class ReportedEvent(val name: String, val value: Any?)

    /**
     * Every event reported so far, oldest first.
     */
    @JvmStatic
    val reportedEvents: MutableList<ReportedEvent> = Collections.synchronizedList(mutableListOf())

    /** The configuration the SDK was activated with; null until activate. */
    @JvmStatic
    var activeConfig: AppMetricaConfig? = null
        private set

    /** Whether activity auto-tracking was turned on. */
    @JvmStatic
    var activityAutoTracking = false
        private set

    @JvmStatic
    fun activate(context: Context, config: AppMetricaConfig) {
        activeConfig = config
    }

    @JvmStatic
    fun enableActivityAutoTracking(application: Application) {
        activityAutoTracking = true
    }

    @JvmStatic
    fun reportEvent(eventName: String, value: String?) {
        reportedEvents.add(ReportedEvent(eventName, value))
    }

    @JvmStatic
    fun reportEvent(eventName: String, attributes: Map<String, Any>?) {
        reportedEvents.add(ReportedEvent(eventName, attributes))
    }
}
