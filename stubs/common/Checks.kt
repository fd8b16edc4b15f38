// Bridge: Checks.verify is the player's Assertions.checkNotNull.
package common

import com.google.android.exoplayer2.util.Assertions

object Checks {
    @JvmStatic
    fun verify(value: Any?): Any = Assertions.checkNotNull(value)
}
