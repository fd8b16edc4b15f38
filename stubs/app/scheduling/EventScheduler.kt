// Stand-in for datatransport's DefaultScheduler (not served): the events scheduled on it are dropped.
package app.scheduling

import app.transport.Backend
import java.util.concurrent.Executor
import java.util.logging.Logger

class EventScheduler(
    @JvmField val backendRegistry: Map<String, Backend>,
    @JvmField val executor: Executor,
) {
    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger(EventScheduler::class.java.name)
    }
}
