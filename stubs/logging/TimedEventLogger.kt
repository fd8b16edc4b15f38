// Stand-in for Crashlytics' blocking analytics event logger (not served): the logger it waits on and
// the unit of its wait.
package logging

import java.util.concurrent.TimeUnit

open class TimedEventLogger(@JvmField val logger: ConnectorEventLogger, @JvmField val timeUnit: TimeUnit)
