// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class ef_2 {
    companion object {
        @JvmStatic
        fun b(target: ef_2, value: k5_2) {
        }
    }
}
