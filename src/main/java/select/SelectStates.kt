/*
 * Shared sentinel values that SelectImpl stores in, and compares against, its state field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package select

import kotlinx.coroutines.internal.Symbol

object SelectStates {
    val registeredState: Symbol = Symbol("STATE_REG")
    val completedState: Symbol = Symbol("STATE_COMPLETED")
    val cancelledState: Symbol = Symbol("STATE_CANCELLED")
}
