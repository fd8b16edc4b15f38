// Stand-in for AppMetrica's SafeRunnable (not served): runs runSafety and swallows its failure.
package io.appmetrica.analytics.coreutils.internal.executors

abstract class SafeRunnable : Runnable {
    override fun run() {
        try {
            runSafety()
        } catch (ignored: Throwable) {
        }
    }

    @Throws(Exception::class)
    abstract fun runSafety()
}
