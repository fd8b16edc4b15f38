// Stand-in for the Facebook SDK's ANR tracker (not served): records that it was started and set up.
package tracking

import java.util.concurrent.atomic.AtomicBoolean

object Tracker {
    @JvmField
    val started = AtomicBoolean(false)

    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    fun init() {
        initialized.set(true)
    }
}
