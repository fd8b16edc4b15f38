// Bridge: d0_2.m is ExoPlayer's Util.formatInvariant under its shrunk name.
package r1

import com.google.android.exoplayer2.util.Util

object d0_2 {
    @JvmStatic
    fun m(format: String, vararg args: Any): String = Util.formatInvariant(format, *args)
}
