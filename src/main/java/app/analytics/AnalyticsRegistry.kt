/*
 * Holds shared analytics state in a singleton: an initialized flag, a pending-event list, a
 * copy-on-write listener set and a named-event parameter holder.
 */
package app.analytics

import java.util.concurrent.CopyOnWriteArraySet

object AnalyticsRegistry {

    var initialized = false
    val pendingEvents = ArrayList<Any>()
    val eventListeners = CopyOnWriteArraySet<Any>()

    class RestrictiveEvent(
        val eventName: String,
        restrictiveParams: HashMap<String, String>
    ) {
        var restrictiveParams: Map<String, String> = restrictiveParams
    }
}
