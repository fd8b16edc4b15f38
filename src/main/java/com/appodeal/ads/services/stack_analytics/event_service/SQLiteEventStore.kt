/*
 * Stores serialized event payloads as rows of an events table and keeps a list of pending events.
 * insert writes one row while the database is open, and checkDatabase drains the pending list
 * through insert once it is open. SendEventsAction later deletes uploaded rows by id through the
 * same database field.
 */
package com.appodeal.ads.services.stack_analytics.event_service

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.appodeal.ads.services.stack_analytics.StackAnalyticsService
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

internal class SQLiteEventStore : EventStore {
    val columns = arrayOf("id", "data")
    val pendingEvents = arrayListOf<EventPayload>()
    var database: SQLiteDatabase? = null

    fun insert(event: EventPayload) {
        // With a closed or null database nothing is written and the id is -1. insert does not add
        // the event to pendingEvents.
        val id = if (isOpen()) {
            // An event that fails to serialize is stored with empty data
            val bytes = kotlin.runCatching {
                val baos = ByteArrayOutputStream()
                ObjectOutputStream(baos).use { oos ->
                    oos.writeObject(event.toSerializable())
                    baos.toByteArray()
                }
            }.getOrDefault(ByteArray(0))

            val values = ContentValues(1).apply { put("data", bytes) }
            database?.insert("events", null, values) ?: -1L
        } else -1L
        val message = "insert - id: $id"
        // Only builds the log line; nothing is printed
        if (StackAnalyticsService.Logging.enabled) {
            "Event [SQLiteEventStore] $message"
        }
    }

    fun checkDatabase() {
        if (isOpen() && pendingEvents.size > 0) {
            // Holding the lock over both the inserts and the clear stops a second drain from
            // inserting the same pending events again.
            synchronized(this) {
                pendingEvents.forEach { insert(it) }
                pendingEvents.clear()
            }
        }
    }

    fun isOpen() = database?.isOpen == true

}
