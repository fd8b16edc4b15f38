// Stand-in for Yandex's copy of the player's DefaultDrmSessionManager (not served); d_2 is a pre-acquired session reference.
package com.monetization.ads.exo.drm

import android.os.Looper
import com.yandex.mobile.ads.impl.nz

abstract class b_2(@JvmField val t: Looper) {
    @JvmField
    val n: MutableCollection<d_2> = LinkedHashSet()

    @JvmField
    var p = 0

    abstract fun e(looper: Looper, eventDispatcher: e_2?, format: nz?, shouldReleasePreacquired: Boolean): DrmSession?

    class d_2(@JvmField val `this$0`: b_2, @JvmField val c: e_2?) {
        @JvmField
        var d: DrmSession? = null

        @JvmField
        var e = false
    }
}
