// Stand-in for media3's Bundleable (gone from media3 1.4.1); d_2.a_2 is its Creator, which rebuilds a value from a Bundle.
package androidx.media3.common

import android.os.Bundle

interface d_2 {
    interface a_2 {
        fun fromBundle(bundle: Bundle): Any
    }
}
