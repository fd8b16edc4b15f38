// Stand-in for Firebase's analytics connector registrar (not served): its component factory hands
// out the app-wide analytics instance (ia.AnalyticsProvider), which drops the logged events.
package com.google.firebase.analytics.connector.internal

import ia.AnalyticsProvider
import ka.v_2

class AnalyticsConnectorRegistrar {
    companion object {
        @JvmStatic
        fun `_lambda$getComponents$0`(container: v_2): Any = AnalyticsProvider.getInstance()
    }
}
