// Stand-in for the Appodeal stack analytics service (not served): only its logging switch.
package com.appodeal.ads.services.stack_analytics

object StackAnalyticsService {
    object Logging {
        @Volatile
        var enabled = false
    }
}
