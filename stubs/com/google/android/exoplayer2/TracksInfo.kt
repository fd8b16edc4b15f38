// Bridge: com.google.android.exoplayer2.TracksInfo.a(bundle) rebuilds exoplayer2's Tracks (TracksInfo's later name) from a Bundle.
package com.google.android.exoplayer2

import android.os.Bundle

object TracksInfo {
    @JvmStatic
    fun a(bundle: Bundle): Tracks = Tracks.CREATOR.fromBundle(bundle)
}
