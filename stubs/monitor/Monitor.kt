// Stand-in for the Facebook SDK's performance monitor (not served): records that it was started.
package monitor

import java.util.concurrent.atomic.AtomicBoolean

object Monitor {
    @JvmField
    val enabled = AtomicBoolean(false)

    @JvmField
    val started = AtomicBoolean(false)

    @JvmStatic
    fun start() {
        started.set(true)
    }
}
