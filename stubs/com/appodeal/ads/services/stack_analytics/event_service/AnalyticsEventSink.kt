// Stand-in for the Appodeal stack analytics data provider (not served): the connection state and
// the current session's data.
package com.appodeal.ads.services.stack_analytics.event_service

import com.appodeal.ads.utils.session.SessionData

interface AnalyticsEventSink {
    val connection: Connection
    val sessionData: SessionData

    interface Connection {
        fun isConnected(): Boolean
    }
}
