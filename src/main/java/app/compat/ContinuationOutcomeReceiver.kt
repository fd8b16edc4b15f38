/*
 * Bridges an Android OutcomeReceiver callback to a suspended coroutine. The receiver is itself an
 * AtomicBoolean. Whichever of onResult or onError first flips it from false to true resumes the
 * continuation, and later calls are ignored.
 */
package app.compat

import android.os.OutcomeReceiver
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: CancellableContinuation<R>,
) : OutcomeReceiver<R, E>, AtomicBoolean(false) {

    override fun onResult(result: R) {
        // compareAndSet lets only one call resume, since resuming a continuation twice throws.
        if (compareAndSet(false, true)) {
            continuation.resume(result)
        }
    }

    override fun onError(error: E) {
        if (compareAndSet(false, true)) {
            continuation.resumeWithException(error)
        }
    }

    override fun toString() = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}
