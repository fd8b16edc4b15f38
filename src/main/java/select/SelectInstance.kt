/*
 * Minimal select contract: a context and a trySelect reporting acceptance.
 */
package select

import kotlin.coroutines.CoroutineContext

public interface SelectInstance<R> {
    public val context: CoroutineContext

    public fun trySelect(idempotent: Any, affected: Any?): Boolean
}
