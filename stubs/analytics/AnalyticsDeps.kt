// Stand-in for Crashlytics' deferred analytics hookup (not served): the handlers waiting for the
// connector, and the receiver and logger once it is there.
package analytics

import logging.HandlerEventReceiver
import logging.TimedEventLogger

open class AnalyticsDeps {
    @JvmField
    val pendingHandlers: MutableList<Any> = ArrayList()

    @JvmField
    var eventReceiver: HandlerEventReceiver? = null

    @JvmField
    var eventLogger: TimedEventLogger? = null
}
