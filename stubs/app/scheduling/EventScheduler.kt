// Stand-in for datatransport's DefaultScheduler (not served): keeps the events it is given in memory.
package app.scheduling

import app.transport.Backend
import app.transport.Destination
import app.transport.Event
import java.util.concurrent.Executor
import java.util.logging.Logger

class EventScheduler(
    @JvmField val backendRegistry: Map<String, Backend>,
    @JvmField val executor: Executor,
) {
    /** Every event handed on, with its destination, in order. */
    val events: MutableList<Pair<Destination, Event>> = java.util.Collections.synchronizedList(ArrayList())

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(EventScheduler::class.java.name)
    }
}
