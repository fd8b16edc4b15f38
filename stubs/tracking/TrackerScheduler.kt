// Stand-in for the Facebook SDK's ANR polling (not served): the polling task finds nothing to report.
package tracking

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

object TrackerScheduler {
    @JvmField
    val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    @JvmField
    val task = Runnable { }
}
