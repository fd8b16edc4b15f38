/*
 * Runs one upload of a batch of events for a reporter, then acts on the result. On success the
 * uploaded rows are deleted by id and the report delay timer restarts. On failure the rows are
 * left in place. In both cases the reporting flag is then reset.
 */
package com.appodeal.ads.services.stack_analytics.event_service

import com.appodeal.ads.services.stack_analytics.StackAnalyticsService

internal class SendEventsAction(private val service: EventReporter, private val events: List<RequestEvent>) {

    suspend fun invoke() {
        val result = EventUploader(service.key.orEmpty(), service.dataProvider).sendEvents(events)

        result.onSuccess {
            val ids = events.map { it.eventId }
            // The cast assumes the reporter's store is a SQLiteEventStore, and any other store
            // throws here.
            val store = service.eventStore as SQLiteEventStore
            if (ids.isNotEmpty()) {
                val database = store.database
                val deleted = if (store.isOpen() && database != null) {
                    // Long ids are joined into the IN list, so ids 3, 7 and 9 give "id in
                    // (3,7,9)".
                    database.delete("events", "id in (${ids.joinToString(",")})", null)
                } else {
                    -1
                }
                val removeMessage = "remove - counts: $deleted"
                // Only builds the log line; nothing is printed
                if (StackAnalyticsService.Logging.enabled) {
                    "Event [SQLiteEventStore] $removeMessage"
                }
            }
            service.startReportDelayTimer()
        }

        result.onFailure { error ->
            val message = error.message.orEmpty()

            // Only builds the log line; nothing is printed
            if (StackAnalyticsService.Logging.enabled) {
                "Event [request] $message"
            }
        }

        // Runs after either outcome and sets reporting back to false only if it is still true.
        service.reporting.compareAndSet(true, false)
    }
}
