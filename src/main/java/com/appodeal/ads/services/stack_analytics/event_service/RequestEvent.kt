/*
 * Pairs an event's database row id, used to delete it after upload, with its payload.
 */
package com.appodeal.ads.services.stack_analytics.event_service

internal data class RequestEvent(val eventId: Long, val payload: EventPayload)
