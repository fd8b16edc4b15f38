// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class d01 {
    companion object {
        @JvmStatic
        fun c(target: d01, value: hb_2) {
        }
    }
}
