// Stand-in for datatransport's persist-and-schedule step (not served): the event is dropped.
package app.work

import app.scheduling.EventScheduler
import app.transport.Destination
import app.transport.Event

class WorkRunnable(
    scheduler: EventScheduler,
    destination: Destination,
    event: Event,
    kind: Int,
) : Runnable {
    override fun run() {
    }
}
