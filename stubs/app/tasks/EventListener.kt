// Stand-in for a player's media-source event listener as the shrunk SDK names it (not served); Dispatcher holds the window index and period id.
package app.tasks

interface EventListener {
    fun onEvent(windowIndex: Int, mediaPeriodId: Any?, loadEventInfo: EventInfo, mediaLoadData: EventData)

    class Dispatcher(@JvmField val index: Int, @JvmField val id: Any?)
}
