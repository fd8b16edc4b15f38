/*
 * Skips values until the predicate returns true, then stores that value in the shared ref and
 * aborts collection. If no value matches, the ref is left unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class TakeWhileCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: Ref.ObjectRef<Any?>
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        if (predicate(value))
        {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
