/*
 * Collects log events that pass a log-level filter and sends them in batches through
 * SendEventsAction. Events go into a SQLite store, or into the store's in-memory pending list
 * while the database is not open. The constructor opens the database on the IO scope and starts
 * the delay timer. Each add stores the event and then tries to run reportEvents. reportEvents
 * sends only when the connection is up, more than defaultReportSize events are stored, the timer
 * has elapsed and a key is present. The two atomic flags link these steps: reportReady gates
 * sending by time, and reporting lets only one report run at a time.
 */
package com.appodeal.ads.services.stack_analytics.event_service

import android.content.Context
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import com.appodeal.ads.modules.common.internal.log.LogEvent
import com.appodeal.ads.services.stack_analytics.StackAnalyticsService
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.ObjectInputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class EventReporter(
    context: Context,
    internal val dataProvider: AnalyticsEventSink,
    internal val key: String?,
    private val defaultReportSize: Long,
    private val reportDelayMs: Long,
    private val name: String?,
    internal val eventStore: SQLiteEventStore,
) {
    /**
     * Holds the most recent send coroutine; each report replaces it.
     */
    private var reportJob: Job? = null
    private val ioScope = CoroutineScope(Dispatchers.IO)
    private val timerScope = CoroutineScope(Dispatchers.Default)

    /**
     * Stays false until reportDelayMs has passed since the last startReportDelayTimer call.
     */
    private val reportReady = AtomicBoolean(false)
    /**
     * Set from false to true in add before reportEvents runs; cleared on every reportEvents path
     * that does not launch a send, and when reportEvents throws.
     */
    internal val reporting = AtomicBoolean(false)

    init {
        ioScope.launch {
            if (!eventStore.isOpen()) {
                val database: SQLiteDatabase? = EventDatabaseHelper(context).writableDatabase
                if (database != null) {
                    database.enableWriteAheadLogging()
                    val message = "create - database: ${database.path}"
                    if (StackAnalyticsService.Logging.enabled) {
                        "Event [SQLiteEventStore] $message"
                    }
                }
                // Assigned even when null, so the store stays closed and add keeps putting events
                // into pendingEvents.
                eventStore.database = database
                // Stored events are dropped when logging is switched off
                if (LogLevel.LogLevelParser.parse(name) == LogLevel.none) {
                    ioScope.launch {
                        if (eventStore.isOpen()) {
                            eventStore.database?.delete("events", null, null)
                        }
                        eventStore.pendingEvents.clear()
                    }
                }
            }
        }
        // Starts at once, without waiting for the database, so nothing is sent before
        // reportDelayMs has passed.
        startReportDelayTimer()
    }

    private fun reportEvents() {
        // When offline the events stay stored and the flag is released, so a later add can try
        // again.
        if (!dataProvider.connection.isConnected()) {
            reporting.compareAndSet(true, false)
            return
        }

        // Counts table rows when the store is open; otherwise counts the in-memory pending list.
        val storeSize = if (eventStore.isOpen()) {
            eventStore.checkDatabase()
            DatabaseUtils.queryNumEntries(eventStore.database, "events")
        } else {
            eventStore.pendingEvents.size.toLong()
        }

        // A report is sent only once more events than the default report size are stored
        if (storeSize !in 0..defaultReportSize && reportReady.get()) {
            val apiKey = key
            if (apiKey.isNullOrEmpty()) {
                reporting.compareAndSet(true, false)
                return
            }

            // When the store is not open, pending events are not read, so the list sent is empty.
            val list: List<RequestEvent> = if (!eventStore.isOpen()) {
                emptyList()
            } else {
                eventStore.checkDatabase()
                val events = ArrayList<RequestEvent>()
                // LIMIT is part of the ORDER BY string, so the newest rows are read first. With 51
                // rows and a size of 50, ids 51 down to 2 are read and id 1 stays stored.
                val orderBy = "id DESC LIMIT $defaultReportSize"
                val rows = ArrayList<HashMap<String, Any>>()
                if (eventStore.isOpen()) {
                    try {
                        // Column 0 is read as the id and column 1 as the serialized blob, so
                        // eventStore.columns must list them in that order.
                        val cursor = eventStore.database?.query("events", eventStore.columns, null, null, null, null, orderBy)
                        if (cursor != null) {
                            cursor.moveToFirst()
                            while (!cursor.isAfterLast) {
                                val row = HashMap<String, Any>()
                                row["id"] = cursor.getLong(0)
                                val blob = cursor.getBlob(1)
                                var stream: InputStream? = null
                                // The blob is read with Java deserialization; a failure or a value
                                // that is not a Map gives an empty map, and the row is still kept.
                                val data: Map<*, *> = try {
                                    stream = ByteArrayInputStream(blob)
                                    val objectStream = ObjectInputStream(stream)
                                    // Reassigned so that the finally block closes the object
                                    // stream, which also closes the byte stream under it.
                                    stream = objectStream
                                    (objectStream.readObject() as? Map<*, *>) ?: emptyMap<Any?, Any?>()
                                } catch (e: Throwable) {
                                    emptyMap<Any?, Any?>()
                                } finally {
                                    try {
                                        stream?.close()
                                    } catch (e: Throwable) {
                                    }
                                }
                                row["data"] = data
                                cursor.moveToNext()
                                rows.add(row)
                            }
                            cursor.close()
                        }
                    } catch (e: Throwable) {
                        // rows read before the failure are still reported
                    }
                }
                for (row in rows) {
                    val id = row["id"] as Long?
                    if (id == null) {
                        continue
                    }
                    @Suppress("UNCHECKED_CAST")
                    val payload = row["data"] as? Map<String, Any?>
                    if (payload != null) {
                        events.add(RequestEvent(id, EventPayload(payload)))
                    }
                }
                events
            }
            val message = "default report size: $defaultReportSize, report size: ${list.size}, storeSize: $storeSize"
            if (StackAnalyticsService.Logging.enabled) {
                "Event [report] $message"
            }
            // The send runs on the IO scope; the reporting flag is not cleared on this path.
            reportJob = ioScope.launch {
                SendEventsAction(this@EventReporter, list).invoke()
            }
        } else {
            // Too few events, or the timer has not run out yet: release the flag and keep the
            // events.
            reporting.compareAndSet(true, false)
        }
    }

    internal fun startReportDelayTimer() {
        // Cleared first, so reporting is blocked until the new delay has passed.
        reportReady.set(false)
        timerScope.launch {
            delay(reportDelayMs)
            reportReady.set(true)
        }
    }

    fun add(event: LogEvent) {
        // The event is kept when its level value is at most the value of the configured level in
        // name.
        if (LogLevel.LogLevelParser.parse(name).value >= LogLevel.LogLevelParser.parse(event.logLevel).value) {
            val eventPayload = EventPayload(
                mapOf(
                    "key" to event.key,
                    "event" to event.event,
                    "message" to (event.message ?: ""),
                    "log_level" to event.logLevel,
                    "timestamp" to SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss.SSS",
                        Locale.getDefault()
                    ).format(Date()),
                    "session_uuid" to (dataProvider.sessionData.uuid ?: ""),
                    "session_uptime_m" to dataProvider.sessionData.uptimeM
                )
            )
            // Storing and reporting run off the caller's thread.
            ioScope.launch {
                if (!eventStore.isOpen()) {
                    // Locked on eventStore because several IO coroutines can append to
                    // pendingEvents at once.
                    synchronized(eventStore) {
                        eventStore.pendingEvents.add(eventPayload)
                    }
                } else {
                    eventStore.checkDatabase()
                    eventStore.insert(eventPayload)
                }

                // Only the caller that switches the flag from false to true runs reportEvents;
                // concurrent adds only store their event.
                if (reporting.compareAndSet(false, true)) {
                    try {
                        reportEvents()
                    } catch (e: Throwable) {
                        // An exception in reportEvents releases the flag, so a later add can
                        // report again.
                        reporting.set(false)
                    }
                }
            }
        }
    }
}
