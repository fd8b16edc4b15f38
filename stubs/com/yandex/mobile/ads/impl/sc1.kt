// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class sc1 {
    companion object {
        @JvmStatic
        fun b(target: sc1, texture: android.graphics.SurfaceTexture) {
        }
    }
}
