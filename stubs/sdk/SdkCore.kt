// Stand-in for the Facebook SDK's background executor (not served).
package sdk

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object SdkCore {
    private val executor: Executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun executor(): Executor = executor
}
