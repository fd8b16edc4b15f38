// Stand-in for the Facebook SDK's event sender (not served): keeps the events it is given in memory.
package processing

class EventSender private constructor() {
    enum class EventType {
        CUSTOM_APP_EVENTS
    }

    companion object {
        @JvmField
        val INSTANCE = EventSender()

        @JvmField
        val sent: MutableList<Triple<EventType, String, List<*>>> = ArrayList()

        @JvmStatic
        fun send(type: EventType, applicationId: String, events: List<*>) {
            sent.add(Triple(type, applicationId, events))
        }
    }
}
