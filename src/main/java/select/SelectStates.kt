@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package select

import im.z_2

/**
 * These are shared single instances that SelectImpl compares its state against.
 */
object SelectStates {
    val registeredState: z_2 = z_2("STATE_REG")
    val completedState: z_2 = z_2("STATE_COMPLETED")
    val cancelledState: z_2 = z_2("STATE_CANCELLED")
}
