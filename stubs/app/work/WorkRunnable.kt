// Stand-in for datatransport's persist-and-schedule step (not served): the event is kept by the scheduler.
package app.work

import app.scheduling.EventScheduler
import app.transport.Destination
import app.transport.Event

class WorkRunnable(
    private val scheduler: EventScheduler,
    private val destination: Destination,
    private val event: Event,
    private val kind: Int,
) : Runnable {
    override fun run() {
        scheduler.events.add(destination to event)
    }
}
