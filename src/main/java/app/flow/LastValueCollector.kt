/*
 * Stores the first value emitted into the shared ref, then throws AbortFlowException so collection
 * stops after that single value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class LastValueCollector(
    private val resultRef: Ref.ObjectRef<Any?>
) : FlowCollector<Any?>
{
    override suspend fun emit(value: Any?)
    {
        resultRef.element = value
        throw AbortFlowException(this)
    }
}
