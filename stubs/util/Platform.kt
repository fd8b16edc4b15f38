// Bridge: Platform.apiLevel is the player's Util.SDK_INT.
package util

import com.google.android.exoplayer2.util.Util

object Platform {
    @JvmField
    val apiLevel: Int = Util.SDK_INT
}
