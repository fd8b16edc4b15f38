// Bridge: com.google.android.exoplayer2.drm.j_2.a() is the release of exoplayer2's DrmSessionReference.EMPTY.
package com.google.android.exoplayer2.drm

object j_2 {
    @JvmStatic
    fun a() = DrmSessionManager.DrmSessionReference.EMPTY.release()
}
