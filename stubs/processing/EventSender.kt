// Stand-in for the Facebook SDK's event sender (not served): drops the events it is given.
package processing

class EventSender private constructor() {
    enum class EventType {
        CUSTOM_APP_EVENTS
    }

    companion object {
        @JvmField
        val INSTANCE = EventSender()

        @JvmStatic
        fun send(type: EventType, applicationId: String, events: List<*>) {
        }
    }
}
