/*
 * Keeps select-like state in one atomic field: it starts registered, trySelect appends offered
 * values to an immutable list there, and cancel swaps in the cancelled sentinel, all by
 * compare-and-set retry loops.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE")

package select

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.internal.OpDescriptor
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

/**
 * Also acts as the cancellation callback: invoke routes any cause straight into cancel.
 */
class SelectImpl<R> : SelectInstance<R>, Waiter, CancelHandler() {
    companion object {
        /**
         * Bound to the field by its name string, so renaming state breaks this updater when it is
         * created.
         */
        val stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SelectImpl::class.java, Any::class.java, "state")
    }

    @Volatile
    private var state: Any? = SelectStates.registeredState

    // No context is attached here; the getter yields null despite the declared type.
    override val context: CoroutineContext
        get() = absentContext()

    /**
     * True only when the offer was recorded; affected is not used.
     */
    override fun trySelect(idempotent: Any, affected: Any?): Boolean {
        return tryUpdateState(idempotent) == 1
    }

    override fun invokeOnCancellation(owner: Segment<*>, node: Int) {

    }

    /**
     * Completed is terminal; any other state, a list of recorded values included, is replaced by
     * the cancelled sentinel, dropping those values, and cause is not kept.
     */
    fun cancel(cause: Throwable?) {
        while (true) {
            val current = stateUpdater.get(this)
            if (current === SelectStates.completedState) return
            if (stateUpdater.compareAndSet(this, current, SelectStates.cancelledState)) return
        }
    }

    /**
     * Returns 1 once value is recorded, 2 if cancelled, and 3 if completed or a Marker. OpDescriptor states
     * are spun on until they change.
     */
    fun tryUpdateState(value: Any?): Int {
        while (true) {
            val state = stateUpdater.get(this)
            when {
                state is OpDescriptor -> continue
                state == SelectStates.cancelledState -> return 2
                state == SelectStates.completedState -> return 3
                state is SelectImpl<*>.Marker -> return 3
                state == SelectStates.registeredState -> {
                    // Update state
                    val newState = listOf(value)
                    // A failed compare-and-set means another thread changed the state, so the loop
                    // rereads it.
                    if (!stateUpdater.compareAndSet(this, state, newState)) continue
                    return 1
                }
                state is List<*> -> {
                    // Builds a new list instead of mutating, e.g. [a] plus b gives [a, b];
                    // duplicates are kept.
                    val newState = (state as List<Any?>) + value
                    if (!stateUpdater.compareAndSet(this, state, newState)) continue
                    return 1
                }
                else -> throw IllegalStateException("Unexpected state: $state")
            }
        }
    }

    override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> absentContext(): T = null as T

    inner class Marker {

    }
}
