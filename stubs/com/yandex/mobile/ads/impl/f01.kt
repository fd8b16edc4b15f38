// Stand-in for a Yandex Mobile Ads internal (not served).
package com.yandex.mobile.ads.impl

open class f01 {
    companion object {
        @JvmStatic
        fun b(target: f01, value: oa0) {
        }
    }
}
