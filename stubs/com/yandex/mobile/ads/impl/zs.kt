// Stand-in for a Yandex Mobile Ads image loader (not served).
package com.yandex.mobile.ads.impl

open class zs {
    companion object {
        @JvmStatic
        fun e(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, loader: zs, url: String, view: android.widget.ImageView) {
        }

        @JvmStatic
        fun f(ref: kotlin.jvm.internal.Ref.ObjectRef<*>, loader: zs, url: String, callback: adsupport.RequestCallback) {
        }
    }
}
