// Stand-in for Crashlytics' Utils (not served): the executor its task continuations run on.
package common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object TaskUtils {
    @JvmField
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
}
