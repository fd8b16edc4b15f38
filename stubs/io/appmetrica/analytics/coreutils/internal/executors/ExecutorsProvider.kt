// Stand-in for the executors that AppMetrica's billing classes post their work to (not served).
package io.appmetrica.analytics.coreutils.internal.executors

import java.util.concurrent.Executor

interface ExecutorsProvider {
    val uiExecutor: Executor
    val workerExecutor: Executor
}
