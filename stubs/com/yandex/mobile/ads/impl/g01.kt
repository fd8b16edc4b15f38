// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class g01 {
    companion object {
        @JvmStatic
        fun b(value: d5_2, target: g01) {
        }
    }
}
