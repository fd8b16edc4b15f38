/*
 * Posts a batch of request events as one JSON body built from an AnalyticsCallback that wraps the
 * events and the data provider, and returns the parsed response as a Result. The work runs on the
 * IO dispatcher under a 20 second limit.
 */
package com.appodeal.ads.services.stack_analytics.event_service

import com.appodeal.ads.ext.asFailure
import com.appodeal.ads.ext.jsonObject
import com.appodeal.ads.network.HttpClient
import com.appodeal.ads.network.HttpError
import com.appodeal.ads.services.appsflyer.purchasable.AnalyticsCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

internal class EventUploader(
    private val url: String,
    private val dataProvider: AnalyticsEventSink
) {
    private val method = HttpClient.Method.POST
    private val json = HttpClient.Json
    private val timeoutMs: Long = 20_000

    suspend fun sendEvents(events: List<RequestEvent>): Result<JSONObject> =
        withContext(Dispatchers.IO) {
            // If building and enqueueing the request takes longer than timeoutMs, this block
            // yields null, and the elvis below turns that into a TimeoutError failure.
            withTimeoutOrNull(timeoutMs) {
                val body = jsonObject(AnalyticsCallback(1, events, dataProvider)).toString().toByteArray()

                json.enqueue(
                    method,
                    url,
                    body,
                    { data: ByteArray? -> data?.let { JSONObject(String(data)) } },
                    timeoutMs
                )
            } ?: HttpError.TimeoutError.asFailure()
        }
}
