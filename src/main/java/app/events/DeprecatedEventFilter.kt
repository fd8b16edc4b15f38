package app.events

import com.facebook.appevents.c_2

object DeprecatedEventFilter {

    @JvmField
    var filterEnabled = false
    @JvmField
    val eventList = arrayListOf<DeprecatedEventParams>()
    @JvmField
    val deprecatedEventNames = hashSetOf<String>()
    /** Held while the lists above are reloaded from the fetched settings. */
    @JvmField
    val lock = Any()

    /** Drops every event whose name is in [deprecatedEventNames], as long as filtering is enabled. */
    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<c_2>) {
        if (!filterEnabled) {
            return
        }

        // Removal goes through the iterator so the list can shrink while it is walked; removing
        // through the list inside a for-each loop would throw ConcurrentModificationException.
        val iterator = events.iterator()
        while (iterator.hasNext()) {
            val event = iterator.next()
            val eventName = event.f
            if (deprecatedEventNames.contains(eventName)) {
                iterator.remove()
            }
        }
    }

    class DeprecatedEventParams(val eventName: String, deprecatedParams: ArrayList<String>) {
        var deprecatedParams: List<String> = deprecatedParams
    }
}
