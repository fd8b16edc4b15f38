// Stand-in for media3's VideoFrameReleaseHelper as the shrunk code names it (internal there): the vsync period and offset, and the display listener.
package video

import android.view.Display

open class FrameTimingHelper {
    @JvmField
    var refreshPeriodNs = -9223372036854775807L

    @JvmField
    var refreshOffsetNs = -9223372036854775807L

    class DisplayHelper private constructor() {
        interface Listener {
            fun updateRefreshRate(display: Display?)
        }
    }
}
