// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class oa0 {
    companion object {
        @JvmStatic
        fun b(target: oa0, activity: android.app.Activity) {
        }
    }
}
