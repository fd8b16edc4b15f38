package app.retry

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

interface RetryTask {
    val job: Job
    var loopJob: Job
    var blockedUntil: Long
    val failureCount: AtomicInteger
    val isStopped: Boolean get() = loopJob.isCancelled

    /**
     * One step of the retry loop: while blocked, no retry runs; otherwise the backoff waits and
     * retries.
     */
    suspend fun attempt() {
        if (isBlocked()) return
        runWithBackoff()
    }
    suspend fun retry()

    suspend fun runWithBackoff() {
        if (isStopped) return

        // Delay grows by 10 seconds for every recorded failure
        val secondsDelay  = failureCount.get() * 10
        // With 3 recorded failures the wait is 3 * 10 = 30 s, i.e. 30000 ms; with no failures
        // retry runs at once.
        val delayMillis   = secondsDelay * 1000

        delay(delayMillis.toLong())

        if (isStopped) return
        // Counted only after the wait and a second stop check, so a task stopped mid-wait records
        // no failure.
        failureCount.incrementAndGet()

        retry()
    }

    fun isBlocked(): Boolean {
        // Blocking starts from the sixth failure; counts up to 5 never block.
        if (failureCount.get() <= 5) return false

        // Start blocking window if not already set
        if (blockedUntil == 0L) {
            blockedUntil = System.currentTimeMillis() + 15 * 60_000L      // 15 min
        }

        val now = System.currentTimeMillis()
        return if (now > blockedUntil) {
            // 15-min window released
            blockedUntil = 0L
            failureCount.getAndSet(0)
            false
        } else {
            true
        }
    }

    suspend fun startLoop() {
        CoroutineScope(currentCoroutineContext() + Dispatchers.Default).launch {
            job.cancel()
            loopJob = CoroutineScope(currentCoroutineContext()).launch { attempt() }
        }
    }
}
