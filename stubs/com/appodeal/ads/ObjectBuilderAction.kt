// Stand-in for one of the Appodeal SDK's merged JSON builder lambdas (not served): it is given the
// analytics sink and a kind, and adds nothing to the builder it fills.
package com.appodeal.ads

import com.appodeal.ads.services.stack_analytics.event_service.AnalyticsEventSink

class ObjectBuilderAction(val sink: AnalyticsEventSink, val kind: Int) : (Any) -> Unit {
    override fun invoke(builder: Any) {}
}
