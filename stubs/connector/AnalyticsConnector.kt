// Stand-in for Firebase's AnalyticsConnector (not served): keeps the listeners it is given by origin.
package connector

import analytics.ConnectorListener

open class AnalyticsConnector {
    val listeners = HashMap<String, ConnectorListener>()

    fun registerListener(origin: String, listener: ConnectorListener): Any? {
        listeners[origin] = listener
        return listener
    }
}
