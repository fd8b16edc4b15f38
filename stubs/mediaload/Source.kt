// Stand-in for media3's MediaSource under the name this code uses: PeriodId carries a real
// MediaPeriodId (final there).
package mediaload

import androidx.media3.exoplayer.source.MediaSource

class Source private constructor() {
    class PeriodId(@JvmField val id: MediaSource.MediaPeriodId)
}
