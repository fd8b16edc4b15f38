// Stand-in for Crashlytics' analytics connector listener (not served).
package analytics

import logging.HandlerEventReceiver
import logging.TimedEventLogger

open class ConnectorListener {
    @JvmField
    var eventReceiver: HandlerEventReceiver? = null

    @JvmField
    var eventLogger: TimedEventLogger? = null
}
