/*
 * Wraps a cancellable continuation so an OutcomeReceiver callback resumes it at most once.
 */
package app.compat

import android.os.OutcomeReceiver
import kotlinx.coroutines.CancellableContinuation

public fun <R, E : Throwable> CancellableContinuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> =
    ContinuationOutcomeReceiver(this)
