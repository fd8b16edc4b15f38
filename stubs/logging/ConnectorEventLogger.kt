// Stand-in for Crashlytics' analytics event logger over the connector (not served).
package logging

import connector.AnalyticsConnector

open class ConnectorEventLogger(@JvmField val connector: AnalyticsConnector)
